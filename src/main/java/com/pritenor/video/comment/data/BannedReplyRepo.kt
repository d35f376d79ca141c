/*
 * Passes banned-reply loading straight to the wrapped service. Because it implements
 * BannedReplyService, it can stand wherever that interface is expected.
 */
package com.pritenor.video.comment.data

import com.pritenor.video.common.data.entity.BannedReplyEntity
import io.reactivex.Observable

class BannedReplyRepo(private val service: BannedReplyService) : BannedReplyService {

    override fun loadBannedReplies(): Observable<BannedReplyEntity> = service.loadBannedReplies()
}
