/*
 * Observer that ignores subscription, completion and emitted values, and prints the stack trace of
 * any error. Each emitted value is cast to Boolean before handleResult discards it.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 出错时打印异常堆栈
 */

class PrintingObserver : Observer<Any> {


    override fun onSubscribe(d: Disposable) {
        //do nothing
    }

    override fun onNext(bool: Any) {
        handleResult(bool as Boolean)
    }

    fun handleResult(bool: Boolean) {
        //do nothing
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
        //do nothing
    }
}
