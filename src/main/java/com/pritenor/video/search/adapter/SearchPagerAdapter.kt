package com.pritenor.video.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.pritenor.video.search.fragment.SearchAuthorFragment
import com.pritenor.video.search.fragment.SearchComplexFragment
import com.pritenor.video.search.fragment.SearchPageFragment

class SearchPagerAdapter(
    fm: FragmentManager,
    private val tabs: Array<String>,
    private var keyword: String?
) : FragmentStatePagerAdapter(fm) {

    /**
     * Titles and page count both come from tabs, so their order must match the positions in
     * getItem.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }

    /**
     * Positions 0 to 2 map to the complex, second-tab and author pages. Each asserts keyword
     * non-null, so it must be set first. Extra tab titles have no page: the pager takes no null page.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SearchComplexFragment.newInstance(keyword!!)
        } else if (position == 1) {
            SearchPageFragment.newInstance(keyword!!)
        } else if (position == 2) {
            SearchAuthorFragment.newInstance(keyword!!)
        } else {
            throw IndexOutOfBoundsException("position $position")
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * Notifying here drives the recreation below. Without it, existing pages keep the old keyword.
     */
    fun setKeyword(search: String) {
        keyword = search
        notifyDataSetChanged()
    }

    // Always recreate pages so they pick up the current keyword
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
