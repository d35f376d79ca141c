/*
 * Discards the Boolean result emitted after a history save.
 */
package com.pritenor.video.search.viewmodel

import io.reactivex.functions.Consumer

object NoopBooleanConsumer : Consumer<Boolean> {
    override fun accept(added: Boolean?) {
    }
}
