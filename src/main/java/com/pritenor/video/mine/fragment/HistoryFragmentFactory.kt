/*
 * Builds a new HistoryFragment on each call, and @JvmStatic lets Java call it statically.
 */
package com.pritenor.video.mine.fragment

/**
 * 历史记录工厂方法
 */
object HistoryFragmentFactory {

    @JvmStatic
    fun createHistoryFragment() = HistoryFragment()
}
