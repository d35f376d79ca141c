/*
 * Reschedules a Single so its subscription runs on the shared executor pool and its success or
 * error is delivered on the Android main thread. One stateless instance serves every value type.
 */
package app.crypto

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SingleIoTransformer : SingleTransformer<Any, Any> {

    /**
     * Passes the shared pool from getExecutor() to subscribeOn, then observes on AndroidSchedulers.mainThread().
     */
    override fun apply(single: Single<Any>): Single<Any> {
        return single
            .subscribeOn(Schedulers.from(getExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        val instance: SingleIoTransformer = SingleIoTransformer()
    }
}
