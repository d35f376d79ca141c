package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.MemorialEntity

/**
 * The playlist's details have come: the header, the video and comment tabs and the comment bar are
 * built from them.
 */
internal class MemorialObserver(private val fragment: PlaylistDetailFragment) : Observer<MemorialEntity> {
    override fun onChanged(entity: MemorialEntity?) {
        fragment.initPlaylistInfo(entity)
        fragment.initComment(entity)
    }
}
