package com.pritenor.video.recommend.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pritenor.video.common.data.entity.AuthorEntity
import com.pritenor.video.subscribe.fragment.AuthorMemorialFragment
import com.pritenor.video.subscribe.fragment.AuthorVideoFragment

/**
 * Tab order fixes page content: position 0 is the author's videos and position 1 the author's
 * memorials.
 */
class AuthorPagerAdapter(
    fm: FragmentManager,
    private val tabs: Array<String>,
    private var author: AuthorEntity
) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }

    /**
     * The page count follows tabs.size, but only positions 0 and 1 produce a fragment; any other
     * position throws, since the pager takes no null page.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return AuthorVideoFragment.newInstance(author)
        }
        if (position == 1) {
            return AuthorMemorialFragment.newInstance(author)
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getCount(): Int {
        return tabs.size
    }
}
