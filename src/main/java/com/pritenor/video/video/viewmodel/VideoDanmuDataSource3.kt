package com.pritenor.video.video.viewmodel

import com.pritenor.player.danmu.DanmuDataSource
import com.pritenor.player.model.DanmuModel
import io.reactivex.Observable
import app.crypto.asyncSchedulers

class VideoDanmuDataSource3(private val viewModel: VideoDetailViewModel) : DanmuDataSource {
    override fun onLoadData(afterTime: Long, count: Int): Observable<List<DanmuModel>> {
        // A null currentVideo still sends the request, with an empty id; responses go through
        // DanmuListMapper3.
        return viewModel.videoRepo.getDanmuList(viewModel.currentVideo?.videoId ?: "", afterTime)
            .map(DanmuListMapper3).compose(asyncSchedulers())
    }

}
