/*
 * RxJava Action that does nothing, for callers that need a no-op completion.
 */
package com.pritenor.video.mine.fragment

import io.reactivex.functions.Action

internal object EmptyRunnable : Action {
    override fun run() {
    }
}
