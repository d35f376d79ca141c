package com.pritenor.video.common.widget.superlike

import android.view.View
import android.widget.ImageView

/**
 * Takes the count picture of a like off the layout once the eruption is over.
 */
class NumberRemovalTask(
    private val numberView: ImageView,
    private val layout: SuperLikeLayout,
    likeLocation: IntArray,
    myLocation: IntArray,
    likeButton: View
) : Runnable {
    override fun run() {
        layout.removeView(numberView)
    }
}
