/*
 * Top-level factory that returns a new HistoryVideoFragment on each call.
 */
package com.pritenor.video.mine.fragment

fun createFragment(): HistoryVideoFragment {
    return HistoryVideoFragment()
}
