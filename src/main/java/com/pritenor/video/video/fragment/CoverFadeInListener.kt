/*
 * Glide listener that fades the playlist header icon in from transparent over 200 ms each time an
 * image resource is ready.
 */
package com.pritenor.video.video.fragment

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CoverFadeInListener(private val fragment: PlaylistDetailFragment) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val alpha = ObjectAnimator.ofFloat(fragment.binding.headerBinding.iconImage, "alpha", 0f, 1f)
        alpha.duration = 200
        alpha.start()
        // Returning false lets Glide still set the resource on the target itself.
        return false
    }

    /**
     * Failures are likewise left to Glide's default handling, with no fade.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false
}
