/*
 * Error consumer that takes every Throwable without logging or rethrowing it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
  }
}
