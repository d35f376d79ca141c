/*
 * Takes a loaded list of home categories. A non-empty list seeds the view model's categories when
 * none are shown and is then fed into an Rx pipeline, while an empty list does nothing.
 */
package com.pritenor.video.home.viewmodel

import app.crypto.observableTransformer
import com.pritenor.video.common.data.entity.HomeCategoryEntity
import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal class CategoryListConsumer(private val viewModel: HomeCategoryViewModel) : Consumer<List<HomeCategoryEntity>> {

    override fun accept(result: List<HomeCategoryEntity>) {
        if (result.isNotEmpty()) {
            // Only seed the categories while nothing is shown yet
            if (viewModel.categories.value.isNullOrEmpty()) {
                viewModel.categories.value = result as ArrayList<HomeCategoryEntity>
            }
            // This runs whether or not the categories were just seeded.
            Observable.create(ListOnSubscribe(result))
                    .compose(observableTransformer())
                    .subscribe(LoggingObserver())
        }
    }
}
