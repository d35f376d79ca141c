/*
 * A no-op RxJava Action that ignores completion when passed as a callback.
 */
package com.pritenor.video.video.fragment

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {

    }
}
