/*
 * Creates a fresh AccountManageFragment on every call to newInstance.
 */
package com.pritenor.video.mine.fragment

object AccountManageFragmentFactory {
    fun newInstance(): AccountManageFragment {
        return AccountManageFragment()
    }
}
