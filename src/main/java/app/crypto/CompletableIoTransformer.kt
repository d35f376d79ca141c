package app.crypto

import io.reactivex.a_2
import io.reactivex.h_2

internal class CompletableIoTransformer : h_2 {

    /**
     * Passes the shared pool from getExecutor() to b, then applies io.reactivex.a.b.b_2.a().
     */
    override fun a(completable: a_2): a_2 {
        return completable
            .b(io.reactivex.g.b_2.a(getExecutor()))
            .a(io.reactivex.a.b.b_2.a())
    }

    companion object {
        /**
         * Holds no state, so one instance serves every caller.
         */
        val instance: CompletableIoTransformer = CompletableIoTransformer()
    }
}
