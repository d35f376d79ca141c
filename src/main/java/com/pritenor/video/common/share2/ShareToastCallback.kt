/*
 * Shows a toast for each share outcome: success, cancel, app not installed, or any other error. On
 * success, on cancel and on a ShareErrorException, it also looks at the attached share info when
 * its type is "share-video". Both methods return false whatever happened.
 */
package com.pritenor.video.common.share2

import android.content.Context
import app.crypto.ToastHelper
import app.social.ShareResult
import app.social.share.NewShareInfo
import com.pritenor.social.exceptions.ShareCancelException
import com.pritenor.social.exceptions.ShareErrorException
import com.pritenor.social.exceptions.SocialAppNotInstallException
import com.pritenor.video.R
import com.pritenor.video.common.share.ShareHelper

class ShareToastCallback(val context: Context) : ShareHelper.ShareResultInterceptor {
    override fun interceptResult(shareResult: ShareResult, shareInfo: NewShareInfo): Boolean {

        //展示成功的Toast
        ToastHelper.showToast(context, context.resources.getString(R.string.share_toast_success))

        //分享成功回调
        val response = shareResult.shareInfo
        // The extras are read only for a non-null shareInfo whose type is exactly "share-video".
        if (response != null && response.type == "share-video") {
            response.extras.getString("video_id")
            response.extras.getString("gid")
            response.extras.getString("screen")
        }

        return false
    }

    override fun interceptError(e: Throwable, shareInfo: NewShareInfo): Boolean {
        // Branches are tried in order, so a ShareCancelException is handled as a cancel before any
        // other check. Everything else, including ShareErrorException, falls to the else branch.
        when (e) {
            is ShareCancelException -> {
                ToastHelper.showToast(context, context.resources.getString(R.string.share_toast_cancel))

                //分享取消回调
                if ((e).shareInfo != null) {
                    val vo = e.shareInfo
                    if (vo != null && vo.type == "share-video") {
                        vo.extras.getString("video_id")
                        vo.extras.getString("gid")
                        vo.extras.getString("screen")
                    }
                }

            }
            is SocialAppNotInstallException -> {
                //app未安装
                ToastHelper.showToast(context, e.message ?: context.getString(R.string.app_not_install_yet))
            }
            else -> {
                //展示错误Toast
                ToastHelper.showToast(context, context.resources.getString(R.string.share_toast_error))

                // Only a ShareErrorException carries errorInfo, and other throwables get the error
                // toast and nothing more.
                if (e is ShareErrorException && e.errorInfo != null) {
                    //分享错误回调
                    val vo = e.errorInfo
                    // A null errorInfo or a type other than "share-video" skips the extras lookup.
                    if (vo != null && vo.type == "share-video") {
                        vo.extras.getString("video_id")
                        vo.extras.getString("gid")
                        vo.extras.getString("screen")
                    }
                }
            }
        }

        return false
    }
}
