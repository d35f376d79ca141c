/*
 * Error handler for an unsubscribe request: it clears the author's loading flag and logs the
 * throwable, leaving the subscription state unchanged.
 */
package com.pritenor.video.author.di.factory

import com.pritenor.video.common.data.info.AuthorInfo
import io.reactivex.functions.Consumer
import timber.log.Timber

class UnsubscribeErrorConsumer(private val authorInfo: AuthorInfo) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        authorInfo.subLoading.set(false)
        Timber.e(e)
    }

}
