/*
 * Reschedules an Observable so its subscription runs on the shared executor pool and its items,
 * errors and completion arrive on the Android main thread. One stateless instance is cast to any
 * element type.
 */
package app.crypto

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ObservableIoTransformer : ObservableTransformer<Any, Any> {

    /**
     * Passes the shared pool from getExecutor() to subscribeOn, then observes on AndroidSchedulers.mainThread().
     */
    override fun apply(observable: Observable<Any>): Observable<Any> {
        return observable
            .subscribeOn(Schedulers.from(getExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        val instance: ObservableIoTransformer = ObservableIoTransformer()
    }
}
