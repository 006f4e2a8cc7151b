package com.obriria.screens.dating.adapter

import androidx.recyclerview.widget.DiffUtil

import com.obriria.screens.dating.DatingFeatureData

/**
 * Items match by feature type, one page per type; contents by the data class's equality.
 */
internal class DatingFeatureItemCallback : DiffUtil.ItemCallback<DatingFeatureData>() {
    override fun areItemsTheSame(oldItem: DatingFeatureData, newItem: DatingFeatureData): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: DatingFeatureData, newItem: DatingFeatureData): Boolean {
        return oldItem == newItem
    }
}
