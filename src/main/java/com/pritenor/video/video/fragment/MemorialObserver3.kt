package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.MemorialEntity
import com.pritenor.video.common.data.info.MemorialInfo

internal class MemorialObserver3(private val fragment: VideoFeedPlayFragment,
                                 private val memorial: MemorialEntity) :
    Observer<MemorialEntity> {

    /**
     * The emitted entity replaces memorialInfo, the player gets the view model's list, then only
     * row 0 is redrawn.
     */
    override fun onChanged(entity: MemorialEntity) {
        fragment.viewModel.memorialInfo = MemorialInfo.mapFrom(entity)
        fragment.playerManager.setMemorialList(fragment.viewModel.memorialList)
        fragment.adapter.notifyItemChanged(0)
    }
}
