/*
 * Each call returns a new SubscribeFragment with no arguments.
 */
package com.pritenor.video.home.fragment

object SubscribeFragmentFactory {
    fun newInstance(): SubscribeFragment {
        return SubscribeFragment()
    }
}
