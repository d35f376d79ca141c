package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

/**
 * 结果为true时把列表中的下一条视频交给监听器
 */
class NextVideoConsumer(private val viewModel: HomePlayViewModel, private val index: Int) : Consumer<Boolean> {

    /**
     * The result must not be null. On true, the entry after index is handed over, so index + 1
     * must be inside videoEntityList. False does nothing.
     */
    override fun accept(res: Boolean?) {
        if (res!!) {
            viewModel.listener?.let { it.onVideoInserted(viewModel.videoEntityList.get(index + 1)) }
        }
    }
}
