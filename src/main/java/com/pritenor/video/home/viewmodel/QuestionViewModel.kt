/*
 * Loads guide questions and submits the chosen options, both through GuideApiWrapper on Rx streams
 * shaped by observableTransformer. Each subscription is added to the inherited disposables.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.crypto.observableTransformer
import com.pritenor.video.common.BaseViewModel
import com.pritenor.video.common.data.entity.QuestionEntity
import com.pritenor.video.common.data.request.GuideRequest
import com.pritenor.video.home.data.GuideApiWrapper
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class QuestionViewModel @Inject constructor(
        context: Context,
        val repo: GuideApiWrapper
) : BaseViewModel(context) {

    var questions: MutableLiveData<ArrayList<QuestionEntity>> = MutableLiveData()

    fun loadQuestions() {
        repo.fetchQuestionList()
                .compose(observableTransformer())
                .subscribe(GuideQuestionConsumer(this), GuideErrorConsumer(this))
                .addTo(disposables)
    }

    fun submitOptions(cacheOptions: Map<String, String>) {
        val questions = mutableListOf<Long>()
        val options = mutableListOf<Long>()
        // Entries with an empty key or value are skipped, and both lists grow together so index i
        // pairs a question with its option. For example, {"3":"7","4":""} gives questions [3] and
        // options [7].
        for ((key, value) in cacheOptions) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                // Non-numeric text makes toLong throw NumberFormatException here, before any
                // request is sent.
                questions.add(key.toLong())
                options.add(value.toLong())
            }
        }
        repo.submitQuestionOptions(GuideRequest(questions, options))
                .compose(observableTransformer())
                .subscribe(DiscardJsonConsumer, DiscardErrorConsumer)
                .addTo(disposables)
    }

}
