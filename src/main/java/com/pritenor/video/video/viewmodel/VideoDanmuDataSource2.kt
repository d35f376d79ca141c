/*
 * Supplies danmu pages to the player by asking the view model's repo for the current video at the
 * given offset, converted through DanmuListMapper2.
 */
package com.pritenor.video.video.viewmodel

import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.DanmuModel
import io.reactivex.Observable

class VideoDanmuDataSource2(private val repository: VideoPlayViewModel)
    : DanmuDataSource {

    override fun onLoadData(offset: Long, count: Int): Observable<List<DanmuModel>> {
        return repository.repo.getDanmuList(repository.currentVideoId, offset).map(DanmuListMapper2)
    }
}
