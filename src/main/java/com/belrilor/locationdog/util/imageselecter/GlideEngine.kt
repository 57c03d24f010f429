/*
 * Adapts the picture selector's ImageEngine interface to the shared ImageView.loadImage extension
 * and the Glide pause/resume helpers. Each load method ignores its Context and loads the url
 * straight into the given view. The pause and resume calls pass the Context on to the common
 * helpers.
 */
package com.belrilor.locationdog.util.imageselecter

import android.content.Context
import android.widget.ImageView
import com.arcsoft.commonbase.ext.glidePauseRequests
import com.arcsoft.commonbase.ext.glideResumeRequests
import com.arcsoft.commonbase.ext.loadImage
import com.luck.picture.lib.engine.ImageEngine

class GlideEngine : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        imageView.loadImage(url)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {

        // Only this overload passes the size limits on. The grid and album-cover paths load at the
        // view's own size.
        imageView.loadImage(url,maxWidth,maxHeight)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {

        imageView.loadImage(url)

    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        imageView.loadImage(url)
    }

    override fun pauseRequests(context: Context) {

        glidePauseRequests(context)
    }

    override fun resumeRequests(context: Context) {

        glideResumeRequests(context)
    }
}
