/*
 * Stores each emitted MemorialEntity on the fragment. When fav is 1, the collect image is marked
 * liked; any other value leaves it unchanged.
 */
package com.pritenor.video.video.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.MemorialEntity

internal class MemorialObserver2(private val commentFragment: CommentDetailFragment) : Observer<MemorialEntity> {

    override fun onChanged(entity: MemorialEntity) {
        commentFragment.memorialEntity = entity
        if (entity.fav == 1) {
            commentFragment.binding.commentItem.collectImage.liked()
        }
    }
}
