package com.pritenor.video.mine.adapter

import b.b.a.d_2

abstract class ManageableAdapter<T> : d_2<T>() {

    private var manage: Boolean = false

    protected fun getManage(): Boolean {
        return manage
    }

    /**
     * Only stores the flag; items pick it up on their next bind.
     */
    fun setManage(manage: Boolean) {
        this.manage = manage
    }

    protected fun setManageSilently(manage: Boolean) {
        this.manage = manage
    }
}
