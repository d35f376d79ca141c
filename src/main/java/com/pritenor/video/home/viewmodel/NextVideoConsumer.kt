package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.VideoEntity
import io.reactivex.functions.Consumer

/**
 * 结果为true时把列表中的下一条视频交给监听器
 */
class NextVideoConsumer(private val viewModel: HomePlayViewModel, private val next: VideoEntity) : Consumer<Boolean> {

    /**
     * The result must not be null. On true, the next video is handed over. False does nothing.
     */
    override fun accept(res: Boolean?) {
        if (res!!) {
            viewModel.listener?.let { it.onVideoInserted(next) }
        }
    }
}
