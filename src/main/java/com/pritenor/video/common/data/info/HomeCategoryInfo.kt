/*
 * Maps the server's home categories to panel entries in the same order, each starting unselected.
 */
package com.pritenor.video.common.data.info

import androidx.databinding.ObservableBoolean
import com.pritenor.video.common.data.entity.HomeCategoryEntity

/**
 * A category in the home category panel; isSelected marks the one shown.
 */
class HomeCategoryInfo(
    val id: String,
    val alias: String,
    val isSelected: ObservableBoolean = ObservableBoolean(false)
) {
    companion object {
        @JvmStatic
        fun mapFrom(categories: List<HomeCategoryEntity>): ArrayList<HomeCategoryInfo> {
            // Empty input gives an empty list; every entry gets its own ObservableBoolean.
            val list = ArrayList<HomeCategoryInfo>()
            categories.forEach { list.add(HomeCategoryInfo(it.id, it.alias)) }
            return list
        }
    }
}
