/*
 * Supplies one RecyclerView row per Title in features, inflating item_app_feature for each row.
 * Each Title and the shared LongTimerConfig are passed to AppFeatureViewHolder.bind, which sets
 * text and colors. A null features list yields zero rows.
 */
package com.obriria.screens.subscription.longtimer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obriria.afbilling.R
import com.obriria.screens.subscription.longtimer.configuration.LongTimerConfig
import com.obriria.screens.subscription.longtimer.configuration.Title

class AppFeatureAdapter(
    val context: Context,
    private val features: List<Title>?,
    val config: LongTimerConfig
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppFeatureViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_app_feature, parent, false)
        return AppFeatureViewHolder(view)
    }

    override fun getItemCount(): Int {
        return features?.size ?: 0
    }

    /**
     * Because getItemCount reports 0 for a null list, bind is only reached with a non-null
     * features list. A holder of any other type is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AppFeatureViewHolder)?.bind(features?.get(position)!!, config)
    }


}
