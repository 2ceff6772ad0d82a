/*
 * Loads remote images into ImageViews through Glide, mostly as data binding adapters that fire
 * from layout attributes. Each function builds one request with full disk caching and a cross-fade
 * transition. They differ in how the address is formed, which crop or shape is applied, and
 * whether an error drawable is shown. The first two functions prefix the given path with a fixed
 * remote base address, while the others load the url exactly as passed. loadImageWithRadius is not
 * a binding adapter, so it is called from code with explicit corner settings.
 */
@file:JvmName("ExtensionsImageView")

package com.nordarex.module.shopping.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nordarex.module.shopping.views.customviews.RoundedCornersTransformation

/**
 * Data binding calls this adapter only when both attributes are set on the view, because a
 * multi-attribute adapter requires all of them by default. A path such as "a/b.jpg" is loaded from
 * the base address with "a/b.jpg" appended.
 */
@BindingAdapter("image_urlCenterCrop", "error")
fun ImageView.loadImage(url: String?, error: Drawable?) {
    Glide.with(this.context)
        .load("https://s3-sa-east-1.amazonaws.com/marketplace-img/" + url)
        .apply(
            RequestOptions.centerCropTransform()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("image_url", "error")
fun ImageView.loadImageWithoutScale(url: String?, error: Drawable) {
    Glide.with(this.context)
        .load("https://s3-sa-east-1.amazonaws.com/marketplace-img/" + url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Returning false leaves Glide to put the error drawable into the view as usual,
                // after the scale type has been changed.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                scaleType = ImageView.ScaleType.CENTER_CROP
                return false
            }
        })
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions
                .errorOf(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

@BindingAdapter("image_urlWithoutPlaceholder")
fun ImageView.loadImageWithoutPlaceholder(url: String?) {
    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
        )
        .into(this)
}

/**
 * Uses the same options as loadImage, but the url is loaded as given rather than appended to the
 * base address.
 */
@BindingAdapter("image_uhuuUrl", "error")
fun ImageView.loadUhuuImage(url: String?, error: Drawable?) {
    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions.centerCropTransform()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

@BindingAdapter("image_urlCircleCrop", "error")
fun ImageView.loadImageWithCircleCrop(url: String?, error: Drawable?) {
    Glide.with(this.context)
        .load(url)
        .apply(
            RequestOptions.circleCropTransform()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("image_instagramUrl", "error")
fun ImageView.loadInstagramImage(url: String?, error: Drawable?) {
    Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions.centerCropTransform()
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        .into(this)
}

/**
 * Crops the image to the view and then rounds it with the given radius and margin. CenterCrop
 * comes first in the MultiTransformation, so the corners are cut on the already cropped bitmap.
 */
fun ImageView.loadImageWithRadius(
    url: String?,
    error: Drawable?,
    radius: Int,
    margin: Int,
    cornerType: RoundedCornersTransformation.CornerType
) {
    val requestOptions = RequestOptions.centerCropTransform()
        .error(error)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(
                    this.context,
                    radius,
                    margin,
                    cornerType
                )
            )
        )

    Glide.with(this.context)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}
