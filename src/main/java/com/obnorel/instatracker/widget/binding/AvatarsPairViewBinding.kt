/*
 * Exposes an avatarsUrls layout attribute that passes the bound URL list directly to an
 * AvatarsPairView.
 */
package com.obnorel.instatracker.widget.binding

import androidx.databinding.BindingAdapter
import com.obnorel.instatracker.widget.AvatarsPairView

@BindingAdapter("avatarsUrls")
fun AvatarsPairView.avatarsUrls(avatarsUrls: List<String>) { this.avatarsUrls = avatarsUrls }
