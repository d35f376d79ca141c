/*
 * Click listener that asks the owning danmu dialog to send its danmu.
 */
package com.pritenor.video.common.widget

import android.view.View

internal class OwnerClickListener(private val owner: DanmuWriteDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.requestSendDanmu()
    }
}
