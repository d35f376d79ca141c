/*
 * RxJava error Consumer that silently discards every Throwable it receives.
 */
package com.pritenor.video.search.fragment

import io.reactivex.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
