/*
 * Rx Consumer that passes each emitted string to the fragment view model's showNetworkAwareError.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

internal class SuggestTextConsumer(private val fragment: LoginBindFragment) : Consumer<String> {

    override fun accept(s: String) {
        fragment.viewModel.showNetworkAwareError(s)
    }
}
