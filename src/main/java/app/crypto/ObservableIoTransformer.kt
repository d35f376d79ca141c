package app.crypto

import io.reactivex.A
import io.reactivex.G

internal class ObservableIoTransformer : G<Any, Any> {

    /**
     * Passes the shared pool from getExecutor() to c, then applies io.reactivex.a.b.b_2.a().
     */
    override fun apply(observable: A<Any>): A<Any> {
        return observable
            .c(io.reactivex.g.b_2.a(getExecutor()))
            .a(io.reactivex.a.b.b_2.a())
    }

    companion object {
        /**
         * Holds no state, so one instance serves every caller.
         */
        val instance: ObservableIoTransformer = ObservableIoTransformer()
    }
}
