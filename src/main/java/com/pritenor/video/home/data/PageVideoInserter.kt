package com.pritenor.video.home.data

import app.crypto.completableTransformer
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.PageVideoEntity
import timber.log.Timber
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxkotlin.subscribeBy

/**
 * Emits once per subscription and runs the count query on the subscribing thread.
 */
class PageVideoInserter(private val pageVideo: PageVideoEntity) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // An empty videoId skips the duplicate check, so such items are always inserted.
        if (pageVideo.videoId.length> 0) {
            val count = DatabaseManager.db.pageVideoDao().countByVideoId(pageVideo.videoId)
            Timber.d("insertDataIntoDb()  videoId: " + pageVideo.videoId + "  local count: " + count)
            // 防止插入重复的数据
            if (count <= 0) {
                // The insert's result is ignored. True is emitted without waiting for it.
                DatabaseManager.db.pageVideoDao().insert(pageVideo)
                    .compose(completableTransformer()).subscribeBy {}
                emitter.onNext(true)
            } else {
                // False means a row with this videoId already exists and nothing was written.
                emitter.onNext(false)
            }
        } else {
            DatabaseManager.db.pageVideoDao().insert(pageVideo)
                .compose(completableTransformer()).subscribeBy {}
            emitter.onNext(true)
        }
    }
}
