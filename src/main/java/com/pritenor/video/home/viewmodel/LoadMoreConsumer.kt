/*
 * Appends one more page of playlists to PlaylistViewModel's list. Entries whose playListId is
 * already in filter are dropped, and each remaining entry is set to TYPE_ELEGANT. The items are
 * appended, the adapter is told the inserted range, and the loading status is updated before the
 * list is cached. A null or empty page ends paging.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.ListLoadingStatus
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.MyPlayListEntity
import io.reactivex.functions.Consumer

internal class LoadMoreConsumer(private val viewModel: PlaylistViewModel) :
    Consumer<RespWrapperEntity<List<MyPlayListEntity>>> {

    override fun accept(entity: RespWrapperEntity<List<MyPlayListEntity>>) {
        if (entity.data != null && entity.data.isNotEmpty()) {

            val start = viewModel.items.size
            // Example: with 20 items shown and a page of 10 whose ids include 3 already in filter,
            // 7 items are added. The adapter then gets notifyItemRangeInserted(20, 7).
            val added = entity.data.filter {
                    item -> !viewModel.filter.contains(item.playListId)
            }.map { it.cardType = MyPlayListEntity.TYPE_ELEGANT;it }
            viewModel.items += added
            // Records every id from the page, so later pages skip them.
            viewModel.filter += entity.data.map { it.playListId }
            viewModel.adapterNotifyListener.notifyItemRangeInserted(start, added.size)
            viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_SUCCESS)

            // Past 150 items the status is set a second time, so NO_MORE_DATA follows
            // LOAD_MORE_SUCCESS.
            if (viewModel.items.size >= 150) {
                viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
            }

            viewModel.cacheElegant()
        } else {
            viewModel.updateLoadingStatus(ListLoadingStatus.LOAD_MORE_NO_MORE_DATA)
        }
    }

}
