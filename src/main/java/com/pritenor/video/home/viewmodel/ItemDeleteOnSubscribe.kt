/*
 * Saves the given page videos under the view model's categoryId on subscribe, then emits one true
 * and completes. An exception from saving arrives as onError.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.data.entity.PageVideoEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ItemDeleteOnSubscribe(private val viewModel: HomeFeedViewModel, private val items: List<PageVideoEntity>) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(it: ObservableEmitter<Boolean>) {
        viewModel.repo.savePageVideosForCategory(items, viewModel.categoryId)
        it.onNext(true)
        it.onComplete()
    }
}
