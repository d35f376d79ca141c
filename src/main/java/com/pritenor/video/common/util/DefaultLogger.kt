/*
 * Implements Logger by passing every call straight to Timber at the matching level, so output
 * depends entirely on the trees planted in Timber. Calling setDebugEnabled(true) plants a
 * DebugTree for logcat output.
 */
package com.pritenor.video.common.util

import timber.log.Timber
import javax.inject.Inject

/**
 * 默认的 Logger
 */
class DefaultLogger @Inject constructor() : Logger {

    /**
     * Each override forwards to the Timber call of the same level.
     */
    override fun verbose(t: Throwable) {
        // Timber's throwable-only form logs the stack trace with no extra message.
        Timber.v(t)
    }

    override fun verbose(message: String, vararg args: Any) {
        // Timber formats message with args in String.format style only when args is non-empty, and
        // otherwise logs the message unchanged.
        Timber.v(message, *args)
    }

    override fun verbose(t: Throwable, message: String, vararg args: Any) {
        Timber.v(t, message, *args)
    }

    override fun debug(t: Throwable) {
        Timber.d(t)
    }

    override fun debug(message: String, vararg args: Any) {
        Timber.d(message, *args)
    }

    override fun debug(t: Throwable, message: String, vararg args: Any) {
        Timber.d(t, message, *args)
    }

    override fun info(t: Throwable) {
        Timber.i(t)
    }

    override fun info(message: String, vararg args: Any) {
        Timber.i(message, *args)
    }

    override fun info(t: Throwable, message: String, vararg args: Any) {
        Timber.i(t, message, *args)
    }

    override fun warn(t: Throwable) {
        Timber.w(t)
    }

    override fun warn(message: String, vararg args: Any) {
        Timber.w(message, *args)
    }

    override fun warn(t: Throwable, message: String, vararg args: Any) {
        Timber.w(t, message, *args)
    }

    override fun error(t: Throwable) {
        Timber.e(t)
    }

    override fun error(message: String, vararg args: Any) {
        Timber.e(message, *args)
    }

    override fun error(t: Throwable, message: String, vararg args: Any) {
        Timber.e(t, message, *args)
    }

    override fun wtf(t: Throwable) {
        // Timber logs wtf calls at the ASSERT priority.
        Timber.wtf(t)
    }

    override fun wtf(message: String, vararg args: Any) {
        Timber.wtf(message, *args)
    }

    override fun wtf(t: Throwable, message: String, vararg args: Any) {
        Timber.wtf(t, message, *args)
    }

    /**
     * Passing false does nothing and removes no tree already planted. Each call with true plants
     * another DebugTree, so two such calls make every message appear twice.
     */
    fun setDebugEnabled(enabled: Boolean) {
        if (enabled) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
