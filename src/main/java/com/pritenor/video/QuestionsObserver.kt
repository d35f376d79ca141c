/*
 * Handles the splash screen's question list once. A null or empty list goes straight to the main
 * screen; otherwise a guide fragment built from the questions is stored on the activity and shown.
 */
package com.pritenor.video

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.QuestionEntity
import com.pritenor.video.home.fragment.GuideFragment
import com.pritenor.video.home.viewmodel.QuestionViewModel

internal class QuestionsObserver(private val activity: SplashActivity, private val viewModel: QuestionViewModel) :
    Observer<ArrayList<QuestionEntity>> {
    override fun onChanged(questions: ArrayList<QuestionEntity>?) {
        // Detaching first keeps later list updates from navigating again.
        viewModel.questions.removeObservers(activity)
        if (questions.isNullOrEmpty()) {
            activity.toMain()
        } else {
            activity.guideFragment = GuideFragment.newInstance(questions)
            activity.showFragment(activity.guideFragment)
        }
    }
}
