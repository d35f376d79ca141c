/*
 * Rx error consumer that drops authorization cancellations and passes every other error to the
 * current thread's uncaught exception handler.
 */
package com.pritenor.video

import com.pritenor.social.exceptions.AuthCancelException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

internal object UncaughtErrorConsumer : Consumer<Throwable?> {
   override fun accept(e: Throwable?) {
      var throwable: Throwable? = e
      if (throwable is UndeliverableException) {
         // report the wrapped original error
         throwable = throwable.cause
      }
      // This check runs after unwrapping, so a cancellation wrapped in UndeliverableException is
      // dropped too.
      if (throwable is AuthCancelException) {
         // the user cancelled authorization, nothing to report
         return
      }
      Thread.currentThread()
         .uncaughtExceptionHandler
         .uncaughtException(Thread.currentThread(), throwable)
    }
}
