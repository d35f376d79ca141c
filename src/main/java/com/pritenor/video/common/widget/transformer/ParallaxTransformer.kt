package com.pritenor.video.common.widget.transformer

import android.view.View

class ParallaxTransformer : PageTransformer() {
    override fun transformPage(page: View, position: Float) {
        // Pages on the left stay put; pages coming in from the right move at half speed
        if (position <= 0) {
            page.translationX = 0f
        } else if (position <= 1) {
            // Width is halved as an Int: width 1080 at position 0.5 gives -540 * 0.5 = -270.
            page.translationX = (-page.width / 2 * position).toFloat()
        }
    }
}
