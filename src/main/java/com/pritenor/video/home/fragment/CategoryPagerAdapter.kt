/*
 * Supplies a ViewPager with one MemorialFragment per category, each built from that category's id,
 * and uses the category alias as the tab title.
 */
package com.pritenor.video.home.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pritenor.video.common.data.entity.Category

class CategoryPagerAdapter(
    private val categories: List<Category>,
    fragmentManager: FragmentManager
) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Each call builds a new fragment, but FragmentPagerAdapter first looks for an existing
        // fragment for the page in the FragmentManager, so this runs only for pages that have none
        // yet.
        return CategoryFragmentFactory.newInstance(categories[position].id)
    }

    override fun getCount(): Int {
        return categories.size
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].alias
    }
}
