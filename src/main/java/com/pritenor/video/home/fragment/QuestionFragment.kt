/*
 * Shows one question with two selectable options and keeps track of which one is chosen. The
 * preselected option id comes in through the arguments and is read in onCreate. The binding is set
 * in onCreateLayoutView, which must run before onViewCreated fills in the texts, attaches the
 * click listeners and paints the backgrounds. Each tap on an option toggles the stored id, reports
 * it to the host activity through IQuestion and then repaints through showSelect.
 */
package com.pritenor.video.home.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.entity.OptionEntity
import com.pritenor.video.common.data.entity.QuestionEntity
import com.pritenor.video.binding.QuestionFragmentBinding
import com.pritenor.video.home.viewmodel.QuestionViewModel

class QuestionFragment : BaseFragment<QuestionViewModel>() {

    companion object {

        const val KEY_QUESTION = ":question"

        const val KEY_OPTIONID = ":optionId"

        /**
         * Builds the fragment with its question and optional preselected option id packed into the
         * arguments, which onCreate unpacks.
         */
        fun newInstance(question: QuestionEntity, optionId: String?): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_QUESTION, question)
            // A null or empty id is stored as "", so the argument is never null, and showSelect
            // reads "" as no selection.
            bundle.putString(KEY_OPTIONID, if (TextUtils.isEmpty(optionId)) "" else optionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: QuestionFragmentBinding

    private lateinit var mQuestion: QuestionEntity

    private lateinit var mOptionId: String

    private lateinit var iQuestion: IQuestion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // iQuestion is assigned only when the host implements IQuestion, and onSelect relies on it
        // being set.
        if (activity is IQuestion) {
            iQuestion = activity as IQuestion
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mQuestion stays uninitialized if there are no arguments, so the fragment must be created
        // through newInstance.
        arguments?.let { bundle ->
            mQuestion = bundle.getParcelable<QuestionEntity>(KEY_QUESTION)!!
            mOptionId = bundle.getString(KEY_OPTIONID) ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = mQuestion.questionName
        // Only the first two options are shown: left and right.
        mQuestion.optionList.forEachIndexed { index, option ->
            when (index) {
                0 -> binding.subtitleText.text = option.optionContent
                1 -> binding.footerText.text = option.optionContent
            }
        }
        // These listeners index optionList directly, so a tap needs at least two options to be
        // present.
        binding.headerLayout.setOnClickListener { onSelect(mQuestion.optionList[0]) }
        binding.answerLayout.setOnClickListener { onSelect(mQuestion.optionList[1]) }
        showSelect()
    }

    /**
     * Marks the option whose id equals mOptionId as selected and sets the other to the default
     * background. If the id is non-empty but matches neither option, the current backgrounds are
     * left unchanged.
     */
    fun showSelect() {
        mQuestion.optionList.forEachIndexed { index, option ->
            when (index) {
                0 -> {
                    if (TextUtils.equals(mOptionId, option.optionId)) {
                        binding.headerLayout.setBackgroundResource(R.drawable.question_select_bg)
                        binding.answerLayout.setBackgroundResource(R.drawable.question_default_bg)
                    }
                }
                1 -> {
                    if (TextUtils.equals(mOptionId, option.optionId)) {
                        binding.answerLayout.setBackgroundResource(R.drawable.question_select_bg)
                        binding.headerLayout.setBackgroundResource(R.drawable.question_default_bg)
                    }
                }
            }
        }
        // An empty id resets both layouts to the default background, so clearing a choice removes
        // its highlight.
        if (TextUtils.isEmpty(mOptionId)) {
            binding.headerLayout.setBackgroundResource(R.drawable.question_default_bg)
            binding.answerLayout.setBackgroundResource(R.drawable.question_default_bg)
        }
    }

    override fun onProvideViewModel(): QuestionViewModel {
        // The result is stored in viewModel and also returned.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestionViewModel::class.java)
        return viewModel
    }

    override fun onCreateLayoutView(inflater: LayoutInflater,
                                    container: ViewGroup?,
                                    savedInstanceState: Bundle?): View? {
        binding = QuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onSelect(option: OptionEntity) {
        val optionId = option.optionId
        // Tapping the already chosen option clears it. For example, with mOptionId "a", tapping
        // option "a" gives "" and tapping option "b" gives "b".
        mOptionId = if (TextUtils.equals(mOptionId, optionId)) "" else optionId
        // The host is told even when the choice is cleared, in which case the id passed is "".
        iQuestion.onOptionSelect(mQuestion.questionId, mOptionId)
        showSelect()
    }

    override val fragmentName: String
        get() = "QuestionFragment"
}
