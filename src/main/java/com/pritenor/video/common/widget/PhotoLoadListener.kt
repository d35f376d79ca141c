/*
 * Handles the Glide GIF load for an image detail dialog. When the first frame is taller than the
 * display, the photo view switches to CENTER_CROP. On success the progress animator stops and the
 * ring is set to full and then hidden. A failed load only stops the animator, so the ring stays
 * visible. Both callbacks return false, so Glide's target still receives the GIF or the error.
 */
package com.pritenor.video.common.widget

import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.crypto.DisplayUtils

internal class PhotoLoadListener(
    private val owner: ImageDetailDialog
) : RequestListener<GifDrawable> {
    override fun onResourceReady(
        resource: GifDrawable?,
        model: Any?,
        target: Target<GifDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val context = owner.context
        if (context != null) {
            // A GIF with no first frame keeps its current scale type. For example, a 2400 px tall
            // frame on a 1920 px display is cropped.
            if (resource != null && resource.firstFrame != null) {
                val firstFrame = resource.firstFrame
                if (firstFrame!!.height > DisplayUtils.getDisplayHeight(context)) {
                    owner.binding.photoView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            owner.valueAnimator?.cancel()
            owner.binding.progressView.value = 1f
            // hidden after the progress frames already posted, so no ring stays over the picture
            owner.binding.progressView.post(HideViewRunnable(owner.binding.progressView))
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>?,
        isFirstResource: Boolean
    ): Boolean {
        owner.valueAnimator?.cancel()
        return false
    }
}
