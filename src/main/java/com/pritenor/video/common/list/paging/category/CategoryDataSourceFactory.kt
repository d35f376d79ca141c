/*
 * Supplies paged video data for one category by delegating to a DAO query factory, which can be
 * swapped when the category changes.
 */
package com.pritenor.video.common.list.paging.category

import androidx.paging.DataSource
import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.PageVideoEntity

class CategoryDataSourceFactory(private var categoryId: String) : DataSource.Factory<Int, PageVideoEntity>() {

    private var dataFactory: DataSource.Factory<Int, PageVideoEntity> =
        DatabaseManager.db.pageVideoDao().queryByCategory(categoryId)

    fun updateCategoryId(newCategoryId: String) {
        categoryId = newCategoryId
        // Sources created earlier keep the old query; only later create() calls use the new
        // category.
        dataFactory = DatabaseManager.db.pageVideoDao().queryByCategory(categoryId)
    }

    override fun create(): DataSource<Int, PageVideoEntity> {
        return dataFactory.create()
    }
}
