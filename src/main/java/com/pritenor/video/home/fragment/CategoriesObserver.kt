/*
 * Pushes each new category list into categoriesView and shows the recomTabView arrow only when
 * there is more than one category.
 */
package com.pritenor.video.home.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import com.pritenor.video.common.data.info.HomeCategoryInfo

class CategoriesObserver(private val host: TabHostFragment) : Observer<ArrayList<HomeCategoryEntity>> {

    override fun onChanged(categories: ArrayList<HomeCategoryEntity>) {
        host.binding.categoriesView.setCategories(HomeCategoryInfo.mapFrom(categories))
        host.recomTabView.setArrowVisible(categories.size > 1)
    }
}
