/*
 * Starts the setting fragment's cache-clearing task, then dismisses its clear-cache dialog.
 */
package com.pritenor.video.mine.fragment

import android.view.View

class ClearCacheClickListener(private val fragment: SettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.ClearCacheTask().execute()
        fragment.clearCacheDialog.dismiss()
    }
}
