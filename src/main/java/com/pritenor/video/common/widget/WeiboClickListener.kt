/*
 * Weibo button of ShareSheetDialog: logs the channel, then shares the dialog's current shareInfo
 * through its ShareHelper unless the click listener consumes the tap.
 */
package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

class WeiboClickListener(val shareSheetDialog: ShareSheetDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        // Logged before the listener check, so consumed taps are counted as well.
        AnalyticsProxy.reportShareChannel(AnalyticsProxy.Channel.WeiBo)
        if (shareSheetDialog.listener?.onWeiboClick() == true) {
            return
        }
        shareSheetDialog.shareHelper.shareWeiBo(shareSheetDialog.shareInfo, ShareStartHandler(this))
    }
}
