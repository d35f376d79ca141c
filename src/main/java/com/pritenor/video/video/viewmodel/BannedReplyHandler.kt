package com.pritenor.video.video.viewmodel

import com.pritenor.video.common.data.entity.BannedReplyEntity
import io.reactivex.functions.Consumer

/**
 * Each accepted entity goes unchanged to viewModel.bannedInfo, with no filtering.
 */
class BannedReplyHandler(private val viewModel: BannedReplyViewModel) : Consumer<BannedReplyEntity> {
    override fun accept(entity: BannedReplyEntity) {
        viewModel.bannedInfo.postValue(entity)
    }
}
