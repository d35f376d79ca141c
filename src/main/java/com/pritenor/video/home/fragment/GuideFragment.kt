/*
 * Shows a pager of questions read from the fragment arguments and records the chosen option for
 * each question id in cacheOptions. After each answer the pager moves on; after the last question
 * the options are submitted through QuestionViewModel and the host is asked to go to main. Tapping
 * guideRoot goes to main without submitting anything.
 */
package com.pritenor.video.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.SplashActivity
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.QuestionEntity
import com.pritenor.video.binding.GuideFragmentBinding
import com.pritenor.video.home.viewmodel.QuestionViewModel
import com.pritenor.video.report.AnalyticsProxy

class GuideFragment : BaseFragment<QuestionViewModel>() {


    /**
     * Stays null until onCreate reads it from the arguments set by newInstance.
     */
    private var questions: ArrayList<QuestionEntity>? = null
    private lateinit var binding: GuideFragmentBinding
    /**
     * Index of the page on screen; only onOptionSelect changes it.
     */
    private var index = 0;
    /**
     * Keyed by question id, so answering the same question again overwrites the earlier option.
     * The same map is handed to the pager adapter.
     */
    private val cacheOptions = mutableMapOf<String, String>()

    override val fragmentName: String
        get() = "GuideFragment"
    companion object {
        private  var  QUESTIONS_KEY = ":questions"

        fun getQuestionsKey(): String {
            return QUESTIONS_KEY
        }
        /**
         * Stores the questions under the key that onCreate reads back.
         */
        fun newInstance(questions: ArrayList<QuestionEntity>): GuideFragment =
            GuideFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList(getQuestionsKey(), questions)
                arguments = bundle
            }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questions = it.getParcelableArrayList(QUESTIONS_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = QuestionPagerAdapter(questions, cacheOptions, childFragmentManager)
        binding.guideRoot.setOnClickListener{
            toMain()
        }
        AnalyticsProxy.reportGuideShow()
    }

    override fun onProvideViewModel(): QuestionViewModel {
        val vm = ViewModelProviders.of(this, viewModelFactory)[QuestionViewModel::class.java]
        viewModel = vm
        return viewModel
    }

    override fun onCreateLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and onViewCreated reads it, so it has to be inflated here first.
        binding = GuideFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun onOptionSelect(questionId: String, optionId: String) {
        cacheOptions[questionId] = optionId

        val size: Int = questions?.size!!
        // With 3 questions, answers at index 0 and 1 move the pager forward; the answer at index 2
        // submits and leaves.
        if (index >= size - 1){
            submitQuestion()
            toMain()
        }else {
            // The index is incremented inside the delayed runnable, so it only changes when the
            // page actually moves, 200 ms later.
            binding.viewPager.postDelayed({
                index++
                binding.viewPager.currentItem = index
            }, 200)
        }
    }


    private fun submitQuestion() {
        viewModel.submitOptions(cacheOptions)
    }

    /**
     * The cast throws unless the host activity is SplashActivity.
     */
    private fun toMain() {
        (activity as SplashActivity).toMain()
    }

}
