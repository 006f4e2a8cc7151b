package com.obriria.screens.subscription.onebuttonalt.adapter

import android.view.View
import android.widget.TextView
import com.obriria.afbilling.R
import com.obriria.screens.configuration.set
import com.obriria.screens.subscription.onebuttonalt.configuration.ReviewAlt
import com.obriria.sizefactor.SizeFactorViewHolder

class OneButtonAltViewHolder(val view: View) : SizeFactorViewHolder(view) {

    private val defaultCommentColors = view.findViewById<TextView>(R.id.tvComment).textColors
    private val defaultSenderColors = view.findViewById<TextView>(R.id.tvSender).textColors

    /**
     * A null field skips its view, which then keeps the text it already had, from the layout or an
     * earlier recycled bind. A text without a colour gets the layout's colour back.
     */
    fun bind(review: ReviewAlt) {
        review.feedback?.let {
            val comment = view.findViewById<TextView>(R.id.tvComment)
            comment.setTextColor(defaultCommentColors)
            comment.set(it)
        }
        review.author?.let {
            val sender = view.findViewById<TextView>(R.id.tvSender)
            sender.setTextColor(defaultSenderColors)
            sender.set(it)
        }
    }

}
