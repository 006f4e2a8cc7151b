/*
 * Feeds a list of `DatingFeatureData` into RecyclerView rows. Each row inflates
 * `item_dating_premium_feature` with the context passed in and is filled by
 * `DatingFeatureViewHolder.bind`. When a new list is submitted, `ListAdapter` diffs it using
 * `DatingFeatureItemCallback`.
 */
package com.obriria.screens.dating.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obriria.afbilling.R
import com.obriria.screens.dating.DatingFeatureData

internal class DatingFeaturesAdapter(
    private val context: Context
) : ListAdapter<DatingFeatureData, DatingFeatureViewHolder>(DatingFeatureItemCallback()) {
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatingFeatureViewHolder {
        // The parent is passed so the row gets its layout params. `attachToRoot` stays false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.item_dating_premium_feature,
                parent,
                false
            )

        return DatingFeatureViewHolder(view)
    }

    override fun onBindViewHolder(holder: DatingFeatureViewHolder, position: Int) {
        // `position` indexes `currentList`, the same list `getItemCount` counts.
        holder.bind(currentList[position])
    }
}
