/*
 * Creates a new FollowFragment on every call to newInstance.
 */
package com.pritenor.video.mine.fragment

object ProfileFragmentFactory {
    fun newInstance(): FollowFragment {
        return FollowFragment()
    }
}
