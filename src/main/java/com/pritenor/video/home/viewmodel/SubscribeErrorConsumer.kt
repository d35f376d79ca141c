/*
 * When an error is thrown, stops the author's subscribe loading indicator and logs the error,
 * leaving counts and state untouched.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.info.AuthorInfo
import util.log.Logger
import io.reactivex.functions.Consumer

class SubscribeErrorConsumer(private val authorInfo: AuthorInfo) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        authorInfo.subLoading.set(false)
        Logger.error(e)
    }
}
