/*
 * Maps share outcomes onto an optional listener: a result calls onShareSuccess, a
 * ShareCancelException calls onShareCancel, and any other throwable calls onShareError.
 */
package com.pritenor.video.common.share2

import app.social.ShareResult
import app.social.share.NewShareInfo
import com.pritenor.social.exceptions.ShareCancelException
import com.pritenor.video.common.share.ShareHelper

/**
 * 把 [ShareHelper.ShareHelperListener] 适配为 [ShareHelper.ShareResultInterceptor]。
 */
class ShareListenerAdapter(val listener: ShareHelper.ShareHelperListener?) : ShareHelper.ShareResultInterceptor {
    override fun interceptResult(shareResult: ShareResult, shareInfo: NewShareInfo): Boolean = listener?.onShareSuccess() ?: false

    /**
     * Each branch returns the listener's own answer, or false when listener is null.
     */
    override fun interceptError(e: Throwable, shareInfo: NewShareInfo): Boolean = if (e is ShareCancelException) {
        listener?.onShareCancel() ?: false
    } else {
        listener?.onShareError(e) ?: false
    }
}
