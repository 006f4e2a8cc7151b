/*
 * Feeds review cards into a RecyclerView: each created holder inflates item_card_rating and
 * receives the shared reviewsConfig, and each bind hands the review at that position to the
 * holder.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obriria.afbilling.R
import com.obriria.screens.subscription.longtimer.configuration.Review
import com.obriria.screens.subscription.longtimer.configuration.Reviews

internal class RatingAdapter(
    private val context: Context,
    private val reviews: List<Review>?,
    val reviewsConfig: Reviews
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_card_rating, parent, false)
        return RatingViewHolder(view, reviewsConfig)
    }

    override fun getItemCount(): Int {
        // Returns a zero count when reviews is null.
        return reviews?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter is typed for any ViewHolder, so this check narrows to RatingViewHolder
        // before bind; onCreateViewHolder only creates that type, so no other holder reaches here.
        if (holder is RatingViewHolder) {
            holder.bind(reviews?.get(position))
        }
    }

}
