/*
 * Maps an Int to a Boolean as an RxJava function: positive input starts an asynchronous delete of
 * this category's videos past the view model's old-data threshold and yields false, otherwise
 * true.
 */
package com.pritenor.video.home.viewmodel

import app.crypto.completableTransformer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

internal class OldCategoryCleaner(
    private val viewModel: HomeFeedViewModel,
    private val categoryId: String
) :
    Function<Int, Boolean> {
    override fun apply(it: Int): Boolean {
        var flag = false
        if (it > 0) {
            // Invalidate the current paged data source before removing the category's old data
            viewModel.dataList.value?.dataSource?.invalidate()
            val oldCategoryCleanCompletable = viewModel.repo
                .deleteCategoryVideos(categoryId, viewModel.oldDataThreshold())
                .compose(completableTransformer())

            // Tying the subscription to the view model's disposables disposes it with them; apply
            // returns before the delete completes.
            oldCategoryCleanCompletable.subscribeBy(onError = {}, onComplete = {}).addTo(viewModel.disposables)
        } else {
            // Zero or negative input skips cleanup.
            flag = true
        }


        return flag
    }
}
