/*
 * Wraps the replacement of the stored home category list in an Observable that emits true and
 * completes once the rows are written. The work runs on the database's query executor, so
 * emissions arrive on that thread. Any exception becomes onError instead.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.cache.DatabaseManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ListOnSubscribe<T>(val items: List<T>) : ObservableOnSubscribe<Boolean> {
  override fun subscribe(it: ObservableEmitter<Boolean>) {
    // Replaces the stored list on the database's own executor
    val runnable = ApplyListRunnable(this)
    DatabaseManager.db.queryExecutor.execute {
      try {
        runnable.run()
      } catch (e: Exception) {
        it.onError(e)
        // Returning here skips onNext and onComplete once an error has been sent.
        return@execute
      }
      it.onNext(true)
      it.onComplete()
    }
  }
}
