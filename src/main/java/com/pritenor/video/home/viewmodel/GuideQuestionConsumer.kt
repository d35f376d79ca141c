/*
 * Publishes the guide's question list to the owner's questions, or null when the response carries
 * no data.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.GuideEntity
import io.reactivex.functions.Consumer

class GuideQuestionConsumer(private val owner: QuestionViewModel) : Consumer<GuideEntity> {
  override fun accept(guide: GuideEntity) {
    if (guide.data != null) {
      owner.questions.setValue(guide.data.questionList)
    } else {
      owner.questions.setValue(null)
    }
  }
}
