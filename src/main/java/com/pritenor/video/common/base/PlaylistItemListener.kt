/*
 * Click and long-click hooks for a MyPlayListEntity, each empty unless a subclass overrides it.
 */
package com.pritenor.video.common.base

import com.pritenor.video.common.data.entity.MyPlayListEntity

abstract class PlaylistItemListener {

    open fun onPlaylistClick(entity: MyPlayListEntity) {
    }

    open fun onPlaylistLongClick(entity: MyPlayListEntity) {
    }

}
