/*
 * Plain row click handler for the non-manage case that forwards the bound entity to onVideoSelect
 * without touching the checkbox or any position.
 */
package com.pritenor.video.mine.adapter

import android.view.View
import com.pritenor.video.common.base.VideoItemListener2
import com.pritenor.video.common.data.entity.VideoEntity

internal class ItemClickListener(
    private val itemClickListener: VideoItemListener2,
    private val entity: VideoEntity
) : View.OnClickListener {

    override fun onClick(view: View) {
        itemClickListener.onVideoSelect(entity)
    }
}
