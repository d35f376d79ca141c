/*
 * Pairs a FragmentListPagerAdapter with a parallel title list, so the title for each page is the
 * string at the same index.
 */
package com.pritenor.video.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pritenor.video.home.fragment.FragmentListPagerAdapter

/**
 * 历史记录的adapter
 */
class HistoryTitlesPagerAdapter(private val titles: List<String>,
                                fragments: List<Fragment>,
                                fragmentManager: FragmentManager)
    : FragmentListPagerAdapter(fragments, fragmentManager) {

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are indexed directly, so any position past the end of titles throws
        // IndexOutOfBoundsException.
        return titles[position]
    }
}
