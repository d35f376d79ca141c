package com.pritenor.video.home.fragment

/**
 * Implemented by the activity hosting QuestionFragment; receives each option the user selects.
 */
interface IQuestion {
    fun onOptionSelect(questionId: String, optionId: String)
}
