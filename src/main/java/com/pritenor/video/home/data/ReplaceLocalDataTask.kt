package com.pritenor.video.home.data

import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.PageVideoEntity

/**
 * Replaces every cached row of one category with the given entities.
 */
class ReplaceLocalDataTask(
    private val categoryId: String, private val entities: List<PageVideoEntity>
) : Runnable {
    override fun run() {
        // Delete runs before insert so the new rows are not removed along with the old ones. An
        // empty list leaves the category empty. Both calls run synchronously inside the caller's
        // transaction.
        DatabaseManager.db.pageVideoDao().removeNormalByCategory(categoryId)
        DatabaseManager.db.pageVideoDao().updateAll(entities)
    }
}
