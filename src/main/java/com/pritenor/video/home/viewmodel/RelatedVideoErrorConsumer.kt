package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object RelatedVideoErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // The error text gets a prefix before it goes to h.a.c.b.
        h.a.c.b("获取相关视频失败： " + throwable)
    }
}
