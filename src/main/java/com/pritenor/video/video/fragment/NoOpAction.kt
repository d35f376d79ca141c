/*
 * RxJava Action singleton whose run does nothing, for callbacks that need no work.
 */
package com.pritenor.video.video.fragment

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {}
}
