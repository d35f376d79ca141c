/*
 * Supplies danmu to the player: for each tick it loads the list for the view model's current
 * video, maps it with DanmuListMapper and applies asyncSchedulers. With no current video it asks
 * with an empty video id.
 */
package com.pritenor.video.video.viewmodel

import app.crypto.asyncSchedulers
import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.DanmuModel
import io.reactivex.Observable

class VideoDanmuDataSource(private val viewModel: CommonVideoFeedPlayViewModel) : DanmuDataSource {
    override fun onLoadData(tick: Long, loop: Int): Observable<List<DanmuModel>> {
        val videoRepo = viewModel.videoRepo
        val videoId = viewModel.currentVideo?.videoId ?: ""
        return videoRepo.getDanmuList(videoId, tick)
                .map(DanmuListMapper)
                .compose(asyncSchedulers())
    }
}
