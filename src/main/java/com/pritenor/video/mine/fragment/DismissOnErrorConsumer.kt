/*
 * Error handler for FollowFragment streams. It hides the loading dialog if one exists, then logs
 * the throwable.
 */
package com.pritenor.video.mine.fragment

import util.log.Logger
import io.reactivex.functions.Consumer

internal class DismissOnErrorConsumer(private val fragment: FollowFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        fragment.loadingDialog?.dismiss()
        Logger.error(t)
    }
}
