package app.crypto

import io.reactivex.J
import io.reactivex.Q

internal class SingleIoTransformer : Q<Any, Any> {

    /**
     * Passes the shared pool from getExecutor() to b, then applies io.reactivex.a.b.b_2.a().
     */
    override fun a(single: J<Any>): J<Any> {
        return single
            .b(io.reactivex.g.b_2.a(getExecutor()))
            .a(io.reactivex.a.b.b_2.a())
    }

    companion object {
        /**
         * Holds no state, so one instance serves every caller.
         */
        val instance: SingleIoTransformer = SingleIoTransformer()
    }
}
