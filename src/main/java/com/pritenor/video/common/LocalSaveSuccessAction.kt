package com.pritenor.video.common

import com.pritenor.video.common.data.entity.VideoEntity
import util.log.Logger
import io.reactivex.functions.Action

/**
 * RxJava completion action that logs the saved entity once the local record write completes.
 */
internal class LocalSaveSuccessAction(
        private val entity: VideoEntity
) : Action {
    override fun run() {
        Logger.a("本地记录存储成功: $entity")
    }
}
