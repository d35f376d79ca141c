/*
 * Handles a confirm event by starting the owner fragment's verification and then reporting a
 * verification request to analytics.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.video.report.AnalyticsProxy
import io.reactivex.functions.Consumer

class ConfirmAnalyticsConsumer(private val owner: LoginBindFragment): Consumer<Boolean> {

    override fun accept(it: Boolean?) {
        owner.verification()
        AnalyticsProxy.reportVerificationRequest()
    }
}
