/*
 * Observes a Boolean result: it prints the stack trace of any error and passes each value to
 * handleResult.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoggingObserver : Observer<Boolean> {
  override fun onSubscribe(d: Disposable) {

  }

  override fun onError(e: Throwable) {
    e.printStackTrace()
  }

  override fun onNext(t: Boolean) {
    handleResult(t)
  }

  override fun onComplete() {

  }

  fun handleResult(result: Boolean) {

  }
}
