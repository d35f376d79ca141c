package util.log

import timber.log.Timber

/**
 * 静态日志工具，转交给 Timber（Timber 由 DefaultLogger.setDebugEnabled 种下 DebugTree）。
 * The one-letter calls keep the levels of the Timber calls they stand beside:
 * a is debug, b is error, c is info; d is debug and e is error.
 */
object Logger {

    @JvmStatic
    fun a(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun b(message: String) {
        Timber.e(message)
    }

    @JvmStatic
    fun c(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun d(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun e(message: String?) {
        Timber.e(message)
    }

    @JvmStatic
    fun e(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun log(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun logError(message: String?) {
        Timber.e(message)
    }

    @JvmStatic
    fun logError(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun logThrowable(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun printError(t: Throwable?) {
        Timber.e(t)
    }

    @JvmStatic
    fun printMessage(message: String?) {
        Timber.e(message)
    }
}
