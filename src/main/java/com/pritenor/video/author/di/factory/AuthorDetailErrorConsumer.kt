/*
 * Handles a failed author-detail request. Every error is logged, and all errors except
 * ContentOfflineException also go to showNetworkAwareError, which posts false to loading.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.common.exception.ContentOfflineException

import util.log.Logger

import io.reactivex.functions.Consumer

internal class AuthorDetailErrorConsumer(private val viewModel: AuthorDetailViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Logger.error(e)
        if (e !is ContentOfflineException) {
            viewModel.showNetworkAwareError("")
        }
    }
}
