/*
 * Fills one review card in a RecyclerView list from a Review entry: title, body text, star rating,
 * a star tint from the shared Reviews config, and text and card colours chosen by the night-mode
 * setting. The four child views are looked up once, and bind reuses them whenever the row is
 * recycled, so anything bind skips keeps the earlier row's value.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.screens.subscription.longtimer.configuration.Review
import com.obriria.screens.subscription.longtimer.configuration.Reviews

/**
 * reviewsConfig is shared by every row, and only its color is read here, as the star tint.
 */
class RatingViewHolder(val view: View, val reviewsConfig: Reviews) : RecyclerView.ViewHolder(view) {

    private val stars: AppCompatRatingBar = view.findViewById(R.id.ratingStars)
    private val title: TextView = view.findViewById(R.id.ratingTitle)
    private val text: TextView = view.findViewById(R.id.ratingText)
    private val card: CardView = view.findViewById<CardView>(R.id.cardHolder)

    /**
     * A null obj leaves the row untouched. Text and rating are assigned before any colour is
     * parsed, so a colour failure still leaves them in place.
     */
    fun bind(obj: Review?) {
        try {
            obj?.let {
                title.text = obj.title?.text
                text.text = obj.reviewText?.text
                // A null rating keeps whatever the bar showed before, and a rating such as 4
                // becomes 4.0f.
                obj.rating?.let {
                    val rating = it.toFloat()
                    stars.rating = rating
                }

                // The local name shadows the rating-bar field, but the right-hand side still reads
                // the field. A progress drawable that is not a LayerDrawable throws here and ends
                // the bind.
                val stars: LayerDrawable = stars.progressDrawable as LayerDrawable
                // SRC_ATOP paints the colour only where the layer at index 2 is opaque, which
                // keeps the star shapes.
                stars.getDrawable(2).setColorFilter(
                    Color.parseColor(reviewsConfig.color),
                    PorterDuff.Mode.SRC_ATOP
                )

                when (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> { // dark mode
                        title.setTextColor(Color.parseColor(it.title?.textcolor?.darkMode))
                        text.setTextColor(Color.parseColor(it.reviewText?.textcolor?.darkMode))
                        // The card background changes only when both view and its colour for this
                        // mode exist; otherwise the recycled card keeps its earlier colour.
                        it.view?.let {
                            it.color?.darkMode?.let {
                                card.setCardBackgroundColor(
                                    Color.parseColor(it)
                                )
                            }
                        }
                    }
                    Configuration.UI_MODE_NIGHT_NO -> { // light mode
                        title.setTextColor(Color.parseColor(it.title?.textcolor?.lightMode))
                        text.setTextColor(Color.parseColor(it.reviewText?.textcolor?.lightMode))
                        it.view?.let {
                            it.color?.lightMode?.let {
                                card.setCardBackgroundColor(
                                    Color.parseColor(it)
                                )
                            }
                        }
                    }
                    else -> { // light mode
                        // UI_MODE_NIGHT_UNDEFINED and any other value fall back to the light-mode
                        // colours.
                        title.setTextColor(Color.parseColor(it.title?.textcolor?.lightMode))
                        text.setTextColor(Color.parseColor(it.reviewText?.textcolor?.lightMode))
                        it.view?.let {
                            it.color?.lightMode?.let {
                                card.setCardBackgroundColor(
                                    Color.parseColor(it)
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // missing or malformed colours leave the rest unbound
        }
    }
}
