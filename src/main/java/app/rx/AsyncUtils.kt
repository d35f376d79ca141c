/*
 * Three helpers run a block through an Rx pipeline, catch its exceptions into the log, or post it
 * to the main looper's queue.
 */
package app.rx

import android.os.Handler
import android.os.Looper
import app.crypto.observableTransformer
import util.log.Logger
import io.reactivex.Observable

fun runInBackground(body: () -> Unit) {
    // Anything the body throws inside Observable.create reaches LoggingObserver.onError.
    Observable.create(ActionOnSubscribe<Boolean>(body))
        .compose(observableTransformer())
        .subscribe(LoggingObserver())
}

fun runSafely(body: () -> Unit) {
    try {
        body()
    } catch (e: Exception) {
        Logger.e(e.message)
    }
}

fun runOnMainThread(body: () -> Unit) {
    Handler(Looper.getMainLooper()).post(RunnableAction(body))
}
