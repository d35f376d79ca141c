/*
 * Closes the settings fragment's clear-cache dialog, which must already have been created, on
 * click.
 */
package com.pritenor.video.mine.fragment

import android.view.View

class DismissDialogClickListener internal constructor(private val fragment: SettingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clearCacheDialog.dismiss()
    }

}
