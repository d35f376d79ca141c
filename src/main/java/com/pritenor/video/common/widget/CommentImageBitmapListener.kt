/*
 * Once Glide has decoded a comment image bitmap, this passes its pixel width and height to the
 * view's adjustImageLayoutParams, so the layout can follow the picture's size. Both callbacks
 * return false, which leaves showing the bitmap or the error to Glide's target. A failed load
 * changes nothing in the view.
 */
package com.pritenor.video.common.widget

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class CommentImageBitmapListener(
    private val view: CommentImageView
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        view.adjustImageLayoutParams(resource.width, resource.height)
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
