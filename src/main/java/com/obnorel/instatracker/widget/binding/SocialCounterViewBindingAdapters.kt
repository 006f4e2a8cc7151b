/*
 * Data binding adapters that forward a count, a loading flag and avatar URLs to a
 * SocialCounterView's properties.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.SocialCounterView

/**
 * A null count is shown as 0.
 */
@BindingAdapter("social_counter_value")
fun SocialCounterView.socialCounterValue(value: Int?) { counterValue = value ?: 0 }

@BindingAdapter("show_loading_while")
fun SocialCounterView.showLoadingWhile(showLoading: Boolean) { this.showLoading = showLoading }

@BindingAdapter("avatarsUrls")
fun SocialCounterView.avatarsUrls(avatarsUrls: List<String>) { this.avatarsUrls = avatarsUrls }
