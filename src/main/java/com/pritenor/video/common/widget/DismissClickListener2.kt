package com.pritenor.video.common.widget

import android.view.View

/**
 * Any click on the view closes the image detail dialog.
 */
internal class DismissClickListener2(private val owner: ImageDetailDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
    }
}
