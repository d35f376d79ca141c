/*
 * Reacts to the Glide bitmap load of an image detail dialog. On success it may switch the photo to
 * center-crop, stops the progress animator, sets the ring to full and then hides it. On failure it
 * only stops the animator. Both callbacks return false, so Glide still hands the bitmap or the
 * error to its target.
 */
package com.pritenor.video.common.widget

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.crypto.DisplayUtils

internal class BitmapLoadListener(
    private val owner: ImageDetailDialog
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        bitmap: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val context = owner.context
        if (context != null) {
            if (bitmap != null) {
                // Only images taller than the screen switch to CENTER_CROP: a 3000 px bitmap on a
                // 2000 px display is cropped, while a 1000 px one keeps its scale type.
                if (bitmap.height > DisplayUtils.getDisplayHeight(context)) {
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
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        owner.valueAnimator?.cancel()
        return false
    }
}
