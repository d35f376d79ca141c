/*
 * Receives the outcome of the page-video check. On true, it hands the first recommended video from
 * the response to the play view model's listener, if one is set.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import io.reactivex.functions.Consumer

class RelatedVideoInsertConsumer(private val owner: RelatedVideoResponseConsumer, private val entity: RespWrapperEntity<RelatedVideoEntity>) : Consumer<Boolean> {

    override fun accept(result: Boolean?) {
        if (result!!) {
            owner.viewModel.listener?.let { it.onVideoInserted(entity.data.recommendVideoDetailList!!.get(0)) }
        }
    }
}
