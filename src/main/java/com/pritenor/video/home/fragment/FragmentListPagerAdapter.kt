/*
 * Backs a pager with a fixed list of fragments, one per position, and reports the list size as the
 * page count.
 */
package com.pritenor.video.home.fragment

import androidx.fragment.app.Fragment

open class FragmentListPagerAdapter(private val fragments: List<Fragment>, fragmentManager: androidx.fragment.app.FragmentManager):
    androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // A position past the end of the list gets a new empty Fragment instead of throwing.
        return if (position < fragments.size) fragments[position] else Fragment()
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
