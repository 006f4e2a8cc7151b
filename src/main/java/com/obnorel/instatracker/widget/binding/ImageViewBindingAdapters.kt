/*
 * Data binding adapters for plain ImageViews: one loads a circle-cropped image from a URL through
 * Glide, the other sets a drawable resource.
 */
package com.obnorel.instatracker.widget.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide crops the loaded image to a circle and picks its disk caching automatically. The request
 * is tied to this view, so a later call replaces the earlier one.
 */
@BindingAdapter("image_url")
fun ImageView.imageUrl(url: String?) =
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(RequestOptions().circleCrop()).into(this)


/**
 * A null resource leaves the current image as it is.
 */
@BindingAdapter("image_resource")
fun ImageView.imageResource(@DrawableRes resource: Int?) =
    resource?.let { setImageResource(it) }
