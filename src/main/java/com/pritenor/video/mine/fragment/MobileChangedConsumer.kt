/*
 * Copies each mobile number emitted by the input widget into the login view model.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Consumer

internal class MobileChangedConsumer(private val fragment: LoginMobileFragment) : Consumer<String> {
    override fun accept(mobile: String) {
        fragment.viewModel.mobile = mobile
    }
}
