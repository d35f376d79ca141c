/*
 * Contract for a page indicator: set the page count, then report selections.
 */
package com.pritenor.video.common.widget.banner

interface IndicatorViewInterface {
    fun initPageCount(count: Int)
    fun onPageSelected(position: Int)
}
