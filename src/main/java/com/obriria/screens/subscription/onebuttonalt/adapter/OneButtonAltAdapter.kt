package com.obriria.screens.subscription.onebuttonalt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.onebuttonalt.configuration.ReviewAlt

/**
 * Reports Int.MAX_VALUE items so the list scrolls endlessly, and binding wraps the position.
 * An empty list shows no items.
 */
class OneButtonAltAdapter : RecyclerView.Adapter<OneButtonAltViewHolder>() {

    var reviews = emptyList<ReviewAlt>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneButtonAltViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_review_alt, parent, false)
        return OneButtonAltViewHolder(view)
    }

    // Reviews repeat endlessly: the position wraps around the list
    override fun onBindViewHolder(holder: OneButtonAltViewHolder, position: Int) =
        holder.bind(reviews[position % reviews.size])

    override fun getItemCount() =
        if (reviews.isEmpty()) 0 else Int.MAX_VALUE

}
