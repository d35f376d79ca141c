/*
 * On error, sets questions to null, the same value used when there is no data, and logs the error.
 */
package com.pritenor.video.home.viewmodel

import timber.log.Timber
import io.reactivex.functions.Consumer

class GuideErrorConsumer(private val owner: QuestionViewModel) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    owner.questions.setValue(null)
    Timber.e(e)
  }
}
