/*
 * Handles login-button emissions and ignores the Boolean value. It asks the fragment for an SMS
 * code, then records an analytics click.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.report.AnalyticsProxy
import io.reactivex.functions.Consumer

internal class LoginClickedConsumer(private val fragment: LoginMobileFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        fragment.verification()
        AnalyticsProxy.mobileLoginClicked()
    }
}
