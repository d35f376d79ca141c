/*
 * Starts the image download only if both the external storage write and read permissions are
 * already held; otherwise it asks the dialog to request them.
 */
package com.pritenor.video.common.widget

import android.Manifest
import android.view.View

import app.permission.rx.PermissionChecker

internal class StoragePermissionClickListener(
    private val owner: ImageDetailDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws NullPointerException when the dialog has no activity.
        val activity = owner.activity ?: throw NullPointerException()
        val write = PermissionChecker(activity).check(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Read is checked only after write passes, and a missing permission of either kind leads
        // to requestPermission.
        if (write) {
            val activity2 = owner.activity ?: throw NullPointerException()
            val read = PermissionChecker(activity2).check(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (read) {
                owner.download()
                return
            }
        }
        owner.requestPermission()
    }
}
