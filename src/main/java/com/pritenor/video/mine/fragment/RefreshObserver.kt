/*
 * Re-renders AccountManageFragment on every emission, whatever the Boolean value, null included.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer

internal class RefreshObserver(private val fragment: AccountManageFragment) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        fragment.refreshView()
    }
}
