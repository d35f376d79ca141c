/*
 * Receives a page's Int tag and its scroll position from ListenerPageTransformer.
 */
package com.pritenor.video.common.widget.transformer

interface PageScrollListener {

    fun onPageScrolled(page: Int, offset: Float)
}
