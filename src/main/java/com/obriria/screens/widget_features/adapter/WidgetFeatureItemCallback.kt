/*
 * Gives DiffUtil its rules for feature rows. Items are treated as the same when their title
 * objects are equal, and their contents as unchanged when the title text, the String image URL and
 * the tint color all match.
 */
package com.obriria.screens.widget_features.adapter

import androidx.recyclerview.widget.DiffUtil

import com.obriria.screens.widget_features.config.FeatureConfig

internal class WidgetFeatureItemCallback : DiffUtil.ItemCallback<FeatureConfig>() {
    override fun areItemsTheSame(oldItem: FeatureConfig, newItem: FeatureConfig): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: FeatureConfig, newItem: FeatureConfig): Boolean {
        return oldItem.title?.text == newItem.title?.text &&
                oldItem.image?.url as? String == newItem.image?.url as? String &&
                oldItem.image?.tintColor == newItem.image?.tintColor
    }
}
