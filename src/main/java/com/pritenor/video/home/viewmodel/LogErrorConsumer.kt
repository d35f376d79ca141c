/*
 * Sends each stream error to the logger and takes no other action.
 */
package com.pritenor.video.home.viewmodel

import util.log.Logger
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Logger.error(e)
    }
}
