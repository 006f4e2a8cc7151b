/*
 * Exposes an avatarsUrls layout attribute that passes the bound URL list directly to an
 * AvatarsSequenceView.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.AvatarsSequenceView

@BindingAdapter("avatarsUrls")
fun AvatarsSequenceView.avatarsUrls(avatarsUrls: List<String>) { this.avatarsUrls = avatarsUrls }
