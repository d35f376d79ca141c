package com.pritenor.video.common.widget

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * GIF comment images use the same sizing step: the width and height passed to the view's
 * adjustImageLayoutParams come from the GIF. Both callbacks return false, so Glide's target still
 * shows the GIF or handles the error.
 */
internal class CommentImageDrawableListener(
    private val view: CommentImageView
) : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        var width = 0
        var height = 0
        val firstFrame = resource.firstFrame
        // Without a first frame, the drawable's minimum size is used instead. For example, a
        // 320x240 first frame passes 320 and 240.
        if (firstFrame == null) {
            width = resource.minimumWidth
            height = resource.minimumHeight
        } else {
            width = firstFrame.width
            height = firstFrame.height
        }
        view.adjustImageLayoutParams(width, height)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
