package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.BannedReplyEntity
import io.reactivex.functions.Consumer

/**
 * Each accepted entity goes unchanged to viewModel.bannedInfo2, with no filtering.
 */
class BannedReplyHandler<T>(private val viewModel: BannedReplyViewModel) : Consumer<BannedReplyEntity> {
    override fun accept(entity: BannedReplyEntity) {
        viewModel.bannedInfo2.a(entity)
    }
}
