/*
 * Binds one premium dating feature to a row view. It chooses which of two image slots shows the
 * feature's drawable and whether the icon frame gets a circle or a rounded-rectangle background,
 * then sets the title and description. The views are looked up once, at construction. `bind` can
 * run many times as rows are reused, so each call sets every view property again to avoid
 * leftovers from the previous item.
 */
package com.obriria.screens.dating.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.screens.dating.DatingFeatureData
import com.obriria.screens.dating.DatingFeatureType
import com.obriria.sizefactor.SizeFactorViewHolder

internal class DatingFeatureViewHolder(
    itemView: View
) : SizeFactorViewHolder(itemView) {
    private val flFeatureIcon = itemView.findViewById<FrameLayout>(R.id.flFeatureIcon)
    private val ivFeatureIcon = itemView.findViewById<ImageView>(R.id.ivFeatureIcon)
    /**
     * This is bound to the `ivFeatureImage` id and only gets a drawable for `LIKERS` items.
     */
    private val ivLikersFeatureImage = itemView.findViewById<ImageView>(R.id.ivFeatureImage)

    private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
    private val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)

    fun bind(datingFeatureData: DatingFeatureData) {
        // 0 here means "no drawable". The visibility checks below hide any slot left at 0.
        var iconDrawable = 0
        var likersFeatureImage = 0
        // True picks `bg_circle_white` for the icon frame; false picks the 28dp rounded white
        // rectangle.
        var isCircle = false
        // `SUPER_LIKE` gives a circle icon from `iconDrawableRes`. `BOOST_PROFILE` keeps
        // `isCircle` false, so it gets the rectangle. `LIKERS` leaves the icon at 0, which hides
        // the frame and shows the large image instead.
        when (datingFeatureData.type) {
            DatingFeatureType.SUPER_LIKE -> {
                iconDrawable = datingFeatureData.iconDrawableRes
                isCircle = true
            }
            DatingFeatureType.BOOST_PROFILE -> {
                iconDrawable = datingFeatureData.iconDrawableRes
            }
            DatingFeatureType.LIKERS -> {
                likersFeatureImage = datingFeatureData.iconDrawableRes
            }
            DatingFeatureType.UNLIMITED_LIKES -> {
                // `UNLIMITED_LIKES` ignores `iconDrawableRes` and always uses this fixed drawable.
                iconDrawable = R.drawable.ic_dating_feature_unlimited_likes_48dp
                isCircle = true
            }
            DatingFeatureType.REWIND -> {
                iconDrawable = datingFeatureData.iconDrawableRes
                isCircle = true
            }
            DatingFeatureType.SNEAK_PEAK -> {
                iconDrawable = datingFeatureData.iconDrawableRes
                isCircle = true
            }
        }

        flFeatureIcon.visibility = if (iconDrawable != 0) View.VISIBLE else View.GONE
        // The background is set even when the frame is hidden, so a reused row never keeps the
        // previous item's shape.
        flFeatureIcon.setBackgroundResource(
            if (isCircle) R.drawable.bg_circle_white
            else R.drawable.bg_rectangle_white_rounded_28dp
        )
        ivFeatureIcon.setImageResource(iconDrawable)

        // This mirrors the icon check: only a non-zero `likersFeatureImage` shows this view.
        ivLikersFeatureImage.visibility = if (likersFeatureImage == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivLikersFeatureImage.setImageResource(likersFeatureImage)

        tvTitle.text = datingFeatureData.title
        tvDescription.text = datingFeatureData.description
    }
}
