/*
 * Fades and slides the banner foreground while the current banner page is dragged, writing into
 * the host's view. Scrolls of other pages, or a host with no foreground, change nothing.
 */
package com.pritenor.video.home.adapter

import com.pritenor.video.binding.PlaylistHeaderBannerBinding
import com.pritenor.video.common.widget.transformer.PageScrollListener
import kotlin.math.abs

class ForegroundPageScrollListener(private val host: PlaylistHeaderDelegate,
                                   private val pagerBinding: PlaylistHeaderBannerBinding
) : PageScrollListener {

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        if (position != pagerBinding.banner.currentPosition || host.foregroundBinding == null) {
            return
        }
        // An offset of 0.25 gives alpha 0.75 and a shift of 50 pixels, and an offset of -0.25
        // gives the same fade with a shift of -50.
        host.foregroundBinding!!.root.alpha = (1 - abs(positionOffset))
        host.foregroundBinding!!.root.translationX = (200 * positionOffset)
    }
}
