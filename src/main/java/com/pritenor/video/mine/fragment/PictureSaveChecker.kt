/*
 * Polls on each Long from an Rx source until FollowFragment's crop file has content, then uploads
 * it. Each tick while the file is still empty raises the fragment's waitTime, and at 10 it gives
 * up with a failure toast.
 */
package com.pritenor.video.mine.fragment

import android.content.Intent
import app.crypto.ToastHelper
import com.pritenor.video.R
import io.reactivex.functions.Consumer

class PictureSaveChecker<T>(
    private val fragment: FollowFragment,
    private val intent: Intent
) : Consumer<Long> {

    override fun accept(count: Long) {
        // Example: with waitTime at 0 and the file empty, ticks one to ten raise it to 10, so the
        // eleventh tick unsubscribes, dismisses the dialog and toasts.
        if (fragment.waitTime >= 10) {
            fragment.waitTime = 0
            fragment.loadingDialog?.dismiss()
            fragment.unsubscribe()
            ToastHelper.showToast(
                fragment.context!!,
                fragment.getString(R.string.profile_fail_to_save_picture)
            )
            return
        }

        // A non-empty crop file ends the wait: the counter resets, polling stops, and intent.data
        // goes to uploadPictureAndUpdate.
        if (fragment.cropFile!!.length() != 0L) {
            fragment.waitTime = 0
            fragment.unsubscribe()
            fragment.uploadPictureAndUpdate(intent.data)
        } else {
            fragment.waitTime = fragment.waitTime + 1
        }
    }

}
