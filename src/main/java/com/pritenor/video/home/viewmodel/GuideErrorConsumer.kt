package com.pritenor.video.home.viewmodel

import h.a.c_2
import io.reactivex.functions.Consumer

class GuideErrorConsumer(private val owner: QuestionViewModel) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    // Publishes null on failure, as a missing data block does.
    owner.questions.b(null)
    c_2.b(e)
  }
}
