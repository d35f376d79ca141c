/*
 * Routes the bottom dialog's choices for FollowFragment: position 0 takes a photo after a
 * permission check, and any other position opens the album. The stored dialog closes after either
 * choice.
 */
package com.pritenor.video.mine.fragment

import android.app.Dialog
import com.pritenor.ui.widget.dialog.CommonBottomDialog

class ProfileDialogListener internal constructor(
    private val fragment: FollowFragment,
    private val dialog: CommonBottomDialog
) : CommonBottomDialog.OnBottomBtnClickListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onButtonClick(position: Int) {
        if (position == 0) {
            fragment.takePictureWithPermission()
        } else {
            fragment.openAlbum()
        }
        dialog.dismiss()
    }
}
