/*
 * Handles a related-video response for the play view model. It replaces videoEntityList with the
 * recommended videos and passes a page entity built from the first one to checkPageVideoExists. It
 * also sends that entity's first video to repoVideoListExporse. The check runs asynchronously and
 * RelatedVideoInsertConsumer acts on its result, while repoVideoListExporse is called at once.
 */
package com.pritenor.video.home.viewmodel

import app.crypto.asyncSchedulers
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.PageVideoEntity
import com.pritenor.video.common.data.entity.RelatedVideoEntity
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * 更新相关视频
 */
class RelatedVideoResponseConsumer(val viewModel: HomePlayViewModel) : Consumer<RespWrapperEntity<RelatedVideoEntity>> {

    override fun accept(entity: RespWrapperEntity<RelatedVideoEntity>) {
        // Clearing comes first, so a failed or empty response leaves the list empty. With three
        // recommended videos, the list ends up holding exactly those three.
        viewModel.videoEntityList.clear()
        if (entity.success()) {
            if (!entity.data.recommendVideoDetailList.isNullOrEmpty()) {
                viewModel.videoEntityList.addAll(entity.data.recommendVideoDetailList!!)

                val nextPageVideoEntity = PageVideoEntity.createVideoPageEntity(entity.data.recommendVideoDetailList!!.get(0), viewModel.categoryId)
                nextPageVideoEntity.relevanceId = viewModel.originalRoomId
                viewModel.homeRepo.checkPageVideoExists(nextPageVideoEntity)
                        .compose(asyncSchedulers())
                        .subscribe(RelatedVideoInsertConsumer(this, entity), ErrorLogConsumerAlt)
                        .addTo(viewModel.disposables)

                if (nextPageVideoEntity.video!!.size > 0) {
                    val first = nextPageVideoEntity.video!!.get(0)
                    viewModel.repoVideoListExporse(first)
                }
            }
        }
    }
}
