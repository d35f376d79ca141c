/*
 * Replaces every stored home category with the items of a ListOnSubscribe, first deleting all rows
 * and then inserting the list.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.cache.DatabaseManager
import com.pritenor.video.common.data.entity.HomeCategoryEntity

class ApplyListRunnable(private val source: ListOnSubscribe<*>) : Runnable {
  override fun run() {
    DatabaseManager.db.homeCategoryDao().deleteAll()
    @Suppress("UNCHECKED_CAST")
    DatabaseManager.db.homeCategoryDao().insertAll(source.items as List<HomeCategoryEntity>)
  }
}
