/*
 * Starts image picking for a comment. It refuses with a toast when an image is already attached.
 * It opens the picker when both storage permissions are granted, and otherwise asks the dialog to
 * request them.
 */
package com.pritenor.video.common.widget

import android.Manifest
import android.view.View
import app.permission.rx.PermissionChecker
import app.crypto.ToastHelper
import com.pritenor.video.R

class CommentImagePickClickListener(private val dialog: CommentWriteDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.cacheImage != null) {
            // 已经选中一张图片
            ToastHelper.showToast(dialog.context!!, dialog.getString(R.string.comment_select_image_alone))
            return
        }
        // Write and read storage must both pass; if either one is missing, the permission request
        // runs instead.
        if (PermissionChecker(dialog.activity!!).check(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionChecker(dialog.activity!!).check(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            dialog.toMatisse()
        } else {
            dialog.requestPermission()
        }
    }

}
