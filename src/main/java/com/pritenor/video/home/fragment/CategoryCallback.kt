/*
 * Keeps recomTabView in step with the category panel: setArrowDown(false) on load and true on
 * clear, while a selection sets the tab title to the category alias and forwards the category to
 * homeFragment.
 */
package com.pritenor.video.home.fragment

import com.pritenor.video.common.data.info.HomeCategoryInfo

class CategoryCallback(
    private val host: TabHostFragment
) : com.pritenor.video.common.widget.CategoryCallback {

    override fun onLoad() {
        host.recomTabView.setArrowDown(false)
    }

    override fun onClear() {
        host.recomTabView.setArrowDown(true)
    }

    override fun onSelect(category: HomeCategoryInfo) {
        host.recomTabView.setTitle(category.alias)
        host.homeFragment.updateCurrentCategory(category)
    }
}
