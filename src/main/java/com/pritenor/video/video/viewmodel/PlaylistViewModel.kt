/*
 * Adds a video to a playlist or removes it, using one like call on the repository in both cases;
 * the only difference is the third argument, "1" or "2". The observables come back without
 * asyncSchedulers, so the caller chooses the threads.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.home.data.ListVideoLikeServiceImpl
import io.reactivex.Observable
import javax.inject.Inject

class PlaylistViewModel @Inject constructor(context: Context, val playlistRepo: ListVideoLikeServiceImpl) : BaseViewModel(context) {

    fun addToPlaylist(playlistId: String, videoId: String): Observable<RespWrapperEntity<String>> {
        return playlistRepo.like(playlistId, videoId, "1")
    }

    fun removeFromPlaylist(playlistId: String, videoId: String): Observable<RespWrapperEntity<String>> {
        return playlistRepo.like(playlistId, videoId, "2")
    }

}
