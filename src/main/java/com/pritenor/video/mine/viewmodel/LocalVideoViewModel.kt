/*
 * Exposes the most recent locally stored videos as a Single, read from the shared database's video
 * DAO.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import app.crypto.asyncSingleSchedulers
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.VideoEntity
import com.pritenor.video.common.cache.DatabaseManager
import io.reactivex.Single
import javax.inject.Inject

open class LocalVideoViewModel @Inject constructor(context: Context) : BaseViewModel(
    context) {


  fun loadLocalVideos(): Single<List<VideoEntity>> {
    // getRecent(8) caps the result at eight entries, and compose applies asyncSingleSchedulers()
    // before the Single reaches the caller.
    return DatabaseManager.db.videoDao().getRecent(8).compose(
        asyncSingleSchedulers())
  }

}
