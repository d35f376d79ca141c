/*
 * On a failed subscribe request, this clears info's subLoading flag and logs the error, leaving
 * the subscription state and counts unchanged.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.common.data.info.AuthorInfo

import util.log.Logger

import io.reactivex.functions.Consumer

/**
 * 作者订阅失败监听
 */
internal class SubscribeErrorConsumer(private val info: AuthorInfo) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        info.subLoading.set(false)
        Logger.error(e)
    }
}
