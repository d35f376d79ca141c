/*
 * Gives hot playlist cards one grid span and every other item two, reading the card type from the
 * view model's item at each position.
 */
package com.pritenor.video.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.pritenor.video.common.data.entity.MyPlayListEntity

class PlaylistSpanSizeLookup(private val owner: MineFragment2) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val headerEntity = owner.viewModel.items[position]
        // Every item must be a MyPlayListEntity, including header rows, or this cast throws.
        return if ((headerEntity as MyPlayListEntity).cardType == MyPlayListEntity.TYPE_HOT) {
            1
        } else {
            2
        }
    }
}
