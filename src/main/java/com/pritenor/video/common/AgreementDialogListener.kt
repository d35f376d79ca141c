/*
 * Handles the privacy dialog's answers. Agreeing stops the dialog from showing again, notifies the
 * activity, turns analytics reporting on and then starts the activity's delayed initialization.
 * Disagreeing keeps the dialog due and closes the activity.
 */
package com.pritenor.video.common

import com.pritenor.core.manager.SpManager
import com.pritenor.video.common.widget.PrivacyDialog
import com.pritenor.video.report.AnalyticsProxy

class AgreementDialogListener constructor(
    private val activity: BaseActivity,
    private val userManager: SpManager
) : PrivacyDialog.IPrivacyListener() {

    override fun onAgree() {
        userManager.setShowPrivacyDialog(false)
        activity.onPrivacyAgreed()
        AnalyticsProxy.setReportEnabled(true)
        activity.delayInit()
    }

    override fun onDisagree() {
        userManager.setShowPrivacyDialog(true)
        activity.finish()
    }
}
