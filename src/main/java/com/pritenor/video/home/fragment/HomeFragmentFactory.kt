@file:JvmName("HomeFragmentFactory")

package com.pritenor.video.home.fragment

/**
 * Takes no arguments; every call returns a new HomeFragment.
 */
fun newInstance(): HomeFragment {
    return HomeFragment()
}
