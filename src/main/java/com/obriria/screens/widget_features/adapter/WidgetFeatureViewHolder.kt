/*
 * Fills one feature row. Picasso loads the icon when the image url is a String, and the icon is
 * tinted once loading succeeds. The title text is set when a title is present.
 */
package com.obriria.screens.widget_features.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat

import com.obriria.afbilling.R
import com.obriria.screens.configuration.set
import com.obriria.screens.widget_features.config.FeatureConfig
import com.obriria.sizefactor.SizeFactorViewHolder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class WidgetFeatureViewHolder(itemView: View) : SizeFactorViewHolder(itemView) {

    private val tvFeatureText = itemView.findViewById<TextView>(R.id.tvFeatureText)
    private val ivIcon = itemView.findViewById<AppCompatImageView>(R.id.ivIcon)

    fun bind(featureConfig: FeatureConfig) {
        featureConfig.image?.let { image ->
            val url = image.url
            // Only String URLs are loaded. Any other url type leaves the icon untouched.
            if (url is String) {
                Picasso.get().load(url).into(ivIcon, object : Callback {
                    override fun onSuccess() {
                        // The tint is applied in onSuccess because ivIcon.drawable is the loaded
                        // image only at that point. Color.parseColor throws
                        // IllegalArgumentException on an unparseable string.
                        image.tintColor?.let {
                            DrawableCompat.setTint(ivIcon.drawable, Color.parseColor(it))
                        }
                    }

                    // Load failures are ignored, and no placeholder or tint is applied.
                    override fun onError(e: Exception) {
                    }
                })
            }
        }

        // With a null title, the text view keeps its previous text.
        featureConfig.title?.let {
            tvFeatureText.set(it)
        }
    }
}
