package com.pritenor.video.home.viewmodel

import com.pritenor.video.common.RespWrapperEntity
import io.reactivex.c.g

internal class IntegerResultConsumer(private val viewModel: HomeCategoryViewModel) : g<RespWrapperEntity<Int>> {
    override fun accept(data: RespWrapperEntity<Int>) {
        data.run {
            // Unsuccessful responses are dropped, so unreadCount keeps its previous value.
            if (this.success()) {
                viewModel.unreadCount.b(this.data)
            }
        }
    }
}
