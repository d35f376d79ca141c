/*
 * Handles the QQ share tap: records the channel in analytics, then shares host.shareInfo through
 * host.shareHelper.
 */
package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class QqFriendClickListener(val host: ShareSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsProxy.reportShareChannel(AnalyticsProxy.Channel.QQ)
        // A true result consumes the tap; a null listener or a false result goes on to share.
        if (host.listener?.onQqFriendClick() == true) return
        host.shareHelper.shareQQ(host.shareInfo, ShareStartListener(this))
    }
}
