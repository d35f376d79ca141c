package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.cache.DatabaseManager
import io.reactivex.C
import io.reactivex.D

/**
 * Holds the list that ApplyListRunnable writes into the home category table.
 */
class ListOnSubscribe<T>(val items: List<T>) : D<Boolean> {
  override fun subscribe(it: C<Boolean>) {
    // Replaces the stored list on the database's own executor
    DatabaseManager.getInstance().execute(ApplyListRunnable(this))
  }
}
