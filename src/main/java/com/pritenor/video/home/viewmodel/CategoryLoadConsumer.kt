/*
 * Success handler for the category request: it publishes the response's data list as
 * HomeViewModel's tabs, replacing any earlier list.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.Category
import io.reactivex.functions.Consumer

internal class CategoryLoadConsumer(private val viewModel: HomeViewModel) :
    Consumer<RespWrapperEntity<List<Category>?>> {

    override fun accept(entity: RespWrapperEntity<List<Category>?>) {
       // LiveData.setValue must run on the main thread, so the subscription has to deliver results
       // there.
       viewModel.tabs.setValue(entity.data as MutableList<Category>?)
    }
}
