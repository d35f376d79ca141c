/*
 * Draws span text in a color resource on white without underline, and on click opens WebActivity
 * with the privacy URL, started from the dialog's activity.
 */
package com.pritenor.video.common.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pritenor.video.R
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.web.activity.WebActivity

class WebLinkSpan(private val dialog: PrivacyDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // When the dialog has no activity attached, the click is ignored.
        if (dialog.activity != null) {
            dialog.activity!!.startActivity(
                WebActivity.createIntent(
                    dialog.context!!,
                    UrlConfig.getPrivacyUrl()
                )
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.context!!.resources.getColor(R.color.notice_image_text_bg)
        ds.bgColor = Color.WHITE
        ds.isUnderlineText = false
    }
}
