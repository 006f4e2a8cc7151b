package com.obriria.screens.subscription.onebutton.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.onebutton.configuration.Review
import com.obriria.sizefactor.SizeFactorViewHolder

class OneButtonViewHolder(val view: View) : SizeFactorViewHolder(view) {

    private val defaultCommentColors = view.findViewById<TextView>(R.id.tvComment).textColors

    fun bind(review: Review) {
        view.findViewById<TextView>(R.id.tvComment).text = review.feedback
        view.findViewById<TextView>(R.id.tvSender).text = review.author

        // A null color restores the layout's default text color, so a recycled view does not keep
        // the last color set.
        if (review.textColor != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            view.findViewById<TextView>(R.id.tvComment).setTextColor(Color.parseColor(review.textColor))
        } else {
            view.findViewById<TextView>(R.id.tvComment).setTextColor(defaultCommentColors)
        }
    }
}
