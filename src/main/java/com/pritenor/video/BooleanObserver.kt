/*
 * Observer that casts each emitted value to Boolean for handleResult and prints the stack trace of
 * any error.
 */
package com.pritenor.video

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BooleanObserver: Observer<Any> {
    override fun onComplete() {}

    override fun onError(e: Throwable) { e.printStackTrace() }

    /**
     * A non-Boolean value makes this cast throw ClassCastException.
     */
    override fun onNext(value: Any) { handleResult(value as Boolean) }

    override fun onSubscribe(d: Disposable) {}

    fun handleResult(result: Boolean) {}
}
