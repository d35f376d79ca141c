/*
 * Wraps disposing one subscription as a Runnable to run later.
 */
package com.pritenor.video.home.viewmodel

import io.reactivex.disposables.Disposable

class DisposeAction(private val disposable: Disposable) : Runnable {

    override fun run() {
        disposable.dispose()
    }
}
