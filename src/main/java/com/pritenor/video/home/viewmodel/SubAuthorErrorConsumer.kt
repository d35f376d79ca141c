/*
 * Clears the author's subLoading flag and logs the error when a request fails.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.info.AuthorInfo
import timber.log.Timber
import io.reactivex.functions.Consumer

class SubAuthorErrorConsumer<T>(private val authorInfo: AuthorInfo) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    authorInfo.subLoading.set(false)
    Timber.e(e)
  }
}
