package com.pritenor.video.common.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pritenor.video.R
import com.pritenor.video.common.config.UrlConfig
import com.pritenor.video.web.activity.WebActivity

/**
 * Clickable span for the privacy dialog text that opens WebActivity on the agreement URL when
 * tapped.
 */
class UserAgreementSpan(private val dialog: PrivacyDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        dialog.let {
            it.activity?.startActivity(WebActivity.newIntent(it.context!!, UrlConfig.getAgreementUrl()))
        }
    }

    /**
     * Draws the span in the notice color on white with no underline. It reads resources through
     * the dialog's context, so the dialog must be attached.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = dialog.context!!.resources.getColor(R.color.notice_image_text_bg)
        ds.bgColor = Color.WHITE
        ds.isUnderlineText = false
    }
}
