/*
 * Error consumer that accepts any Throwable and does nothing with it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object DiscardErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
