package com.pritenor.video.common.data.entity

import com.pritenor.video.common.BaseEntity

/**
 * The answer of /api/get_question_list; data is null when the server has no questions.
 */
data class GuideEntity(val code: Int = 0, val msg: String = "", val data: Data? = null) : BaseEntity {
    data class Data(val questionList: ArrayList<QuestionEntity> = ArrayList())
}
