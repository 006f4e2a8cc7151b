/*
 * A RecyclerView adapter that shows the configured reviews as an endlessly repeating list,
 * inflating item_review rows and binding each wrapped review through OneButtonViewHolder.
 */
package com.obriria.screens.subscription.onebutton.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.onebutton.configuration.Review

class OneButtonAdapter : RecyclerView.Adapter<OneButtonViewHolder>() {

    /**
     * A plain var with no change notification, so whoever assigns it must notify the adapter
     * afterwards.
     */
    var reviews: List<Review> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneButtonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false)
        return OneButtonViewHolder(view)
    }

    /**
     * With 3 reviews, position 7 binds reviews[1]. An empty list gives a count of 0, so the modulo
     * never divides by zero.
     */
    override fun onBindViewHolder(holder: OneButtonViewHolder, position: Int) =
            holder.bind(reviews[position % reviews.size])

    // Endless list: positions wrap around the reviews
    override fun getItemCount(): Int = if (reviews.isEmpty()) 0 else Int.MAX_VALUE

}
