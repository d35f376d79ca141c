/*
 * Click handler for the moments share option: it reports the channel and lets the sheet's listener
 * claim the click through onWechatGroupClick. If the click is not claimed, it shares the sheet's
 * shareInfo through ShareMomentsCallback.
 */
package com.pritenor.video.common.widget

import android.view.View
import com.pritenor.video.report.AnalyticsProxy

internal class ShareMomentsClickListener(val presenter: ShareSheetDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsProxy.reportShareChannel(AnalyticsProxy.Channel.WxMoments)
        val listener = presenter.listener
        if (listener?.onWechatGroupClick() == true) {
            return
        }
        presenter.shareHelper.shareWxMoments(presenter.shareInfo, ShareMomentsCallback(this))
    }


}
