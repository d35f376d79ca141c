/*
 * Click handler for the WeChat friend option: it reports the WX channel and shares the sheet's
 * shareInfo unless the sheet's listener claims the click.
 */
package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.common.share.ShareHelper
import com.pritenor.video.report.AnalyticsProxy

internal class ShareWeChatClickListener(val presenter: ShareSheetDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsProxy.reportShareChannel(AnalyticsProxy.Channel.WX)
        val listener = presenter.listener
        // Only a true result skips the built-in share; a null listener or false falls through.
        if (listener?.onWechatFriendClick() == true) {
            return
        }
        presenter.shareHelper.shareWx(presenter.shareInfo, object : ShareHelper.ShareHelperListener() {
            override fun onShareStart(): Boolean {
                super.onShareStart()
                // The sheet closes as soon as sharing starts, as on the moments path.
                presenter.dismiss()
                return false
            }
        })
    }
}
