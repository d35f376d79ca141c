package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object RelatedVideoErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The error text gets a prefix before it goes to Timber.e.
        timber.log.Timber.e("获取相关视频失败： " + throwable)
    }
}
