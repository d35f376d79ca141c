/*
 * Builds a fresh HomeFragment on every call and caches nothing.
 */
package com.pritenor.video.home.fragment

object HomeFragmentFactory {
    fun newInstance(): HomeFragment {
        return HomeFragment()
    }
}
