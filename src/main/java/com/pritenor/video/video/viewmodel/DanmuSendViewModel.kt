/*
 * Sends danmu through VideoRepo, unwraps the response with DanmuSendResultMapper and applies
 * asyncSchedulers, so callers subscribe to the bare result.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import app.crypto.asyncSchedulers
import com.pritenor.video.comment.data.VideoRepo
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.DanmuSendResultEntity
import com.pritenor.video.common.data.request.DanmuSendRequest
import com.pritenor.video.common.manager.UserAccountManager
import io.reactivex.Observable
import javax.inject.Inject

class DanmuSendViewModel @Inject constructor(val context: Context
                                             , val videoRepo: VideoRepo
                                             , val accountManager: UserAccountManager) : BaseViewModel(context) {
    /**
     * Read once at construction; it is an empty string when no account info is available and does
     * not follow later logins.
     */
    val userId = accountManager.getAccountInfo()?.getUserId() ?: ""

    fun sendDanmu(request: DanmuSendRequest): Observable<DanmuSendResultEntity> {
        return videoRepo.sendDanmu(request)
                .map(DanmuSendResultMapper)
                .compose(asyncSchedulers())
    }
}
