/*
 * Sets a StatisticsProgressBar's progress from the bound value, with null treated as 0.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.StatisticsProgressBar

@BindingAdapter("pb_value")
fun StatisticsProgressBar.pbValue(value: Int?) { progress = value ?: 0 }
