/*
 * Click listener bound to one history keyword; each click hands that keyword to the search
 * fragment as a clicked history entry.
 */
package com.pritenor.video.search.fragment

import android.view.LayoutInflater
import android.view.View

class KeywordClickListener (private val keyword: String, private val fragment: SearchFragment,
                                               private val inflater: LayoutInflater) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.clickHistory(keyword)
    }
}
