/*
 * Observes category data and wires the fragment's TabLayout to its ViewPager: each emitted value
 * is cast to a category list, the pager gets a CategoryPagerAdapter, and the tab labels are set
 * from each category's alias.
 */
package com.pritenor.video.home.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.Category

internal class CategoryTabsObserver<T>(private val fragment: AllMemorialsFragment) : Observer<T> {

    override fun onChanged(data: T) {
        bindTabs(data as List<Category>)
    }

    fun bindTabs(data: List<Category>) {
        val binding = fragment.binding
        //初始化viewpager的adapter
        binding.viewPager.let {
            // Retains up to data.size pages on each side of the current page, so five categories
            // keep up to five pages on each side.
            it.offscreenPageLimit = data.size
            //设置TabLayout和ViewPager的关联
            binding.tab.setupWithViewPager(binding.viewPager)
            //给ViewPager设置适配器
            binding.viewPager.adapter = CategoryPagerAdapter(fragment.viewModel.tabs.value!!, fragment.childFragmentManager)

            //设置tabLayout的数据源
            binding.tab.updateTabData(data.map { it.alias })
        }
    }
}
