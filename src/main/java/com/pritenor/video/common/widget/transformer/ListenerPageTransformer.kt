/*
 * Clears each page's horizontal offset and reports its Int tag and position; a page without an Int
 * tag fails the cast.
 */
package com.pritenor.video.common.widget.transformer

import android.view.View

class ListenerPageTransformer(val listener: PageScrollListener) : PageTransformer() {
    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f

        listener.onPageScrolled(page.tag as Int, position)
    }
}
