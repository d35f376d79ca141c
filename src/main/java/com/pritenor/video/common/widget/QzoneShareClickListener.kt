/*
 * Reports a Qzone share click, then runs the default Qzone share through shareHelper unless the
 * owner's listener exists and its onQqSpaceClick returns true.
 */
package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

class QzoneShareClickListener(val owner: ShareSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsProxy.reportShareChannel(AnalyticsProxy.Channel.QQZone)
        val listener = owner.listener
        if (listener != null
                && listener.onQqSpaceClick()) {

        } else {
            owner.shareHelper.shareQQZone(owner.shareInfo, QzoneShareCallback(this))
        }
    }
}
