/*
 * Observer for fire-and-forget work: it ignores subscription, items and completion, and only
 * prints an error's stack trace.
 */
package app.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoggingObserver : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {

    }
}
