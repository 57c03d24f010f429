/*
 * Wraps Glide so callers can load images from URL strings, files and Uris in one call. The URL and
 * file loaders turn an optional ImageOptions into Glide settings through requestOptions, and the
 * circle helpers only preset such options. The remaining functions set size and caching directly,
 * pause or resume a context's requests, or hand a decoded Bitmap to callbacks.
 */
package com.arcsoft.commonbase.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.arcsoft.commonbase.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File

/**
 * 封装Glide加载网络图片
 */
fun ImageView.loadImage(url: String?, imageOptions: ImageOptions? = null) {
    Glide.with(context).load(url).apply(requestOptions(imageOptions)).into(this)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadImageCircle(url: String?) {
    val imageOptions = ImageOptions().apply {
        circleCrop = true
        placeholder = R.mipmap.head
        error = R.mipmap.head
        fallback = R.mipmap.head
    }
    loadImage(url, imageOptions)
}

/**
 * Same as loadImageCircle, but with a different default drawable shown while loading, on error and
 * for a null URL.
 */
fun ImageView.loadImageCircleCar(url: String?) {
    val imageOptions = ImageOptions().apply {
        circleCrop = true
        placeholder = R.mipmap.def_dog
        error = R.mipmap.def_dog
        fallback = R.mipmap.def_dog
    }
    loadImage(url, imageOptions)
}

/**
 * 封装Glide加载本地图片
 */
fun ImageView.loadImage(file: File, imageOptions: ImageOptions? = null) {
    Glide.with(context).load(file).apply(requestOptions(imageOptions)).into(this)
}

/**
 * 封装Glide加载网络图片
 */
fun ImageView.loadImage(url: String?, overrideWidth: Int, overrideHeight: Int) {
    // Skips ImageOptions: the image is decoded at the given pixel size, cached on disk in both
    // source and transformed form, and kept in the memory cache.
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(overrideWidth, overrideHeight)
        .skipMemoryCache(false)
        .priority(Priority.HIGH)
        .into(this)
}

/**
 * 设置Glide图片选项
 */
private fun requestOptions(
    imageOptions: ImageOptions?,
): RequestOptions {
    val requestOptions = RequestOptions()
    // A null imageOptions leaves Glide's defaults, so no crop, placeholder or error drawable is
    // set.
    imageOptions?.let {
        // Every options object gets CenterCrop followed by rounded corners; with the default
        // radius of 0 the corners stay square.
        requestOptions.transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(it.cornersRadius, 0)))
        requestOptions.placeholder(it.placeholder)
        requestOptions.error(it.error)
        requestOptions.fallback(it.fallback)
        if (it.circleCrop) {
            requestOptions.circleCrop()
        }
        // Requests the source size instead of the ImageView's measured size.
        requestOptions.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
    }
    return requestOptions
}


/**
 * Pausing and resuming act on the request manager Glide returns for this context.
 */
fun glidePauseRequests(context: Context) {
    Glide.with(context).pauseRequests()
}
fun glideResumeRequests(context: Context) {
    Glide.with(context).resumeRequests()

}

fun cropEngineLoad(
    context: Context,
    url: Uri,
    maxWidth: Int,
    maxHeight: Int,
    onResourceReady: (resource: Bitmap) -> Unit,
    onLoadCleared: () -> Unit,
    onLoadFailed: () -> Unit = {}
) {
    // The Bitmap is decoded no larger than maxWidth by maxHeight; onLoadCleared fires when Glide
    // releases the target, so the Bitmap must not be used after it.
    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onResourceReady(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            onLoadCleared()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            onLoadFailed()
        }
    })
}
