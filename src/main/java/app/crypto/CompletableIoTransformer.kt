/*
 * Wraps a Completable so its subscription runs on the shared pool from getExecutor() and its
 * completion or error arrives on the Android main thread.
 */
package app.crypto

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CompletableIoTransformer : CompletableTransformer {

    /**
     * Passes the shared pool from getExecutor() to subscribeOn, then observes on AndroidSchedulers.mainThread().
     */
    override fun apply(completable: Completable): Completable {
        return completable
            .subscribeOn(Schedulers.from(getExecutor()))
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * apply keeps no per-call state, so this one instance is handed out by
         * completableTransformer() and reused by every caller.
         */
        val instance: CompletableIoTransformer = CompletableIoTransformer()
    }
}
