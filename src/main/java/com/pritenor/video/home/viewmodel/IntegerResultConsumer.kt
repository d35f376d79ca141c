/*
 * Copies a successful integer response into the category view model's unread count.
 */
package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.functions.Consumer

internal class IntegerResultConsumer(private val viewModel: HomeCategoryViewModel) : Consumer<RespWrapperEntity<Int>> {
    override fun accept(data: RespWrapperEntity<Int>) {
        data.run {
            // A failed response leaves the previous unread count untouched.
            if (this.success()) {
                viewModel.unreadCount.value = this.data
            }
        }
    }
}
