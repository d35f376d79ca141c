/*
 * Supplies one QuestionFragment for each question, seeding it with any option id cached under that
 * question's id.
 */
package com.pritenor.video.home.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pritenor.video.common.data.entity.QuestionEntity

class QuestionPagerAdapter(val questions: ArrayList<QuestionEntity>?,
                           val cacheOptions: Map<String, String>,
                           val fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        return questions!!.size
    }

    override fun getItem(position: Int): Fragment {
        val question = questions!![position]
        // A question with no cached entry gets null here, which newInstance turns into "", meaning
        // nothing is selected.
        val optionId = cacheOptions[question.questionId]
        return QuestionFragment.newInstance(question, optionId)
    }
}
