/*
 * Base delegate holding a manage-mode flag that subclasses read while binding; setting it rebinds
 * nothing, so rows keep their old mode until they are bound again.
 */
package com.pritenor.video.mine.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

abstract class ManageableAdapter<T> : AdapterDelegate<T>() {

    private var manage: Boolean = false

    protected fun getManage(): Boolean {
        return manage
    }

    fun setManage(manage: Boolean) {
        this.manage = manage
    }

    protected fun setManageSilently(manage: Boolean) {
        this.manage = manage
    }
}
