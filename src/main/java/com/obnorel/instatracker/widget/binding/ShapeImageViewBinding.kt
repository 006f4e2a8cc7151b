/*
 * Loads a circle-cropped image, by URL or by drawable resource, into a ShapeImageView through
 * Glide. Glide does not draw the result on the view. Instead, each request's listener copies the
 * bitmap into the view's src property and reports the resource as handled. A failed load is left
 * to Glide's normal failure handling on the target. Both adapters use the same listener logic, so
 * a change to one usually belongs in the other.
 */
package com.obnorel.instatracker.widget.binding

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.obnorel.instatracker.widget.ShapeImageView

@BindingAdapter("image_url")
fun ShapeImageView.imageUrl(url: String?) =
    Glide.with(this).load(url)
        .apply(RequestOptions().circleCrop())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .listener(object : RequestListener<Drawable> {

        // Returning false lets Glide go on with its usual failure handling for the target.
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Any drawable that is not a BitmapDrawable sets src to null.
            src = (resource as? BitmapDrawable)?.bitmap
            // Returning true marks the resource as handled, so Glide does not also set it on the
            // view. The image shows only through src.
            return true
        }
    }).into(this)

/**
 * The resource id is a non-null Int here, unlike the ImageView version. The flow is the same as
 * imageUrl.
 */
@BindingAdapter("image_resource")
fun ShapeImageView.imageResource(resource: Int) = Glide.with(this).load(resource)
    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    .apply(RequestOptions().circleCrop())
    .listener(object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            src = (resource as? BitmapDrawable)?.bitmap
            return true
        }
}).into(this)
