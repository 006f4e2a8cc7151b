/*
 * A RecyclerView ListAdapter for feature rows, diffed with WidgetFeatureItemCallback. Each holder
 * gets a freshly inflated item_widget_feature view and is bound to the item at its position in the
 * submitted list.
 */
package com.obriria.screens.widget_features.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.obriria.afbilling.R
import com.obriria.screens.widget_features.config.FeatureConfig

internal class WidgetFeaturesAdapter : ListAdapter<FeatureConfig, WidgetFeatureViewHolder>(WidgetFeatureItemCallback()) {
    override fun getItemCount(): Int {
        // The count is the size of the most recently submitted list.
        return currentList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WidgetFeatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view: View = inflater.inflate(R.layout.item_widget_feature, parent, false)
        return WidgetFeatureViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: WidgetFeatureViewHolder,
        position: Int
    ) {
        val item = currentList[position]
        holder.bind(item)
    }
}
