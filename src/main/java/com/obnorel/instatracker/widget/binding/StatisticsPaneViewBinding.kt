/*
 * Data binding adapters that forward the main count, the trend count, the trend visibility, a
 * loading flag and avatar URLs to a StatisticsPaneView. Each adapter sets one property on its own.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.StatisticsPaneView

/**
 * A null count is shown as 0.
 */
@BindingAdapter("statistics_counter_value")
fun StatisticsPaneView.statisticsCounterValue(value: Int?) { counterValue = value ?: 0 }

/**
 * A null trend count is shown as 0. Whether the trend is visible is set separately through
 * statistics_trend_counter_visible.
 */
@BindingAdapter("statistics_trend_counter_value")
fun StatisticsPaneView.statisticsTrendCounterValue(value: Int?) { trendCounterValue = value ?: 0 }

@BindingAdapter("statistics_trend_counter_visible")
fun StatisticsPaneView.statisticsTrendCounterVisible(isVisible: Boolean) { trendCounterVisible = isVisible }

@BindingAdapter("show_loading_while")
fun StatisticsPaneView.showLoadingWhile(showLoading: Boolean) { this.showLoading = showLoading }

@BindingAdapter("avatarsUrls")
fun StatisticsPaneView.avatarsUrls(avatarsUrls: List<String>) { this.avatarsUrls = avatarsUrls }
