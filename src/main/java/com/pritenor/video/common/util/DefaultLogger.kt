package com.pritenor.video.common.util

import h.a.c_2

/**
 * 默认的 Logger
 */
class DefaultLogger @d.a.a_2 constructor() : Logger {

    /**
     * Each override forwards to a c_2 call. The letter used differs for each level and overload,
     * so the mapping must be checked line by line before changing it.
     */
    override fun verbose(t: Throwable) {
        c_2.c(t)
    }

    override fun verbose(message: String, vararg args: Any) {
        c_2.f(message, *args)
    }

    override fun verbose(t: Throwable, message: String, vararg args: Any) {
        c_2.a(t, message, *args)
    }

    override fun debug(t: Throwable) {
        c_2.b(t)
    }

    override fun debug(message: String, vararg args: Any) {
        c_2.c(message, *args)
    }

    override fun debug(t: Throwable, message: String, vararg args: Any) {
        c_2.f(t, message, *args)
    }

    override fun info(t: Throwable) {
        c_2.d(t)
    }

    override fun info(message: String, vararg args: Any) {
        c_2.a(message, *args)
    }

    override fun info(t: Throwable, message: String, vararg args: Any) {
        c_2.c(t, message, *args)
    }

    override fun warn(t: Throwable) {
        c_2.e(t)
    }

    override fun warn(message: String, vararg args: Any) {
        c_2.d(message, *args)
    }

    override fun warn(t: Throwable, message: String, vararg args: Any) {
        c_2.b(t, message, *args)
    }

    override fun error(t: Throwable) {
        c_2.a(t)
    }

    override fun error(message: String, vararg args: Any) {
        c_2.b(message, *args)
    }

    override fun error(t: Throwable, message: String, vararg args: Any) {
        c_2.d(t, message, *args)
    }

    override fun wtf(t: Throwable) {
        c_2.f(t)
    }

    override fun wtf(message: String, vararg args: Any) {
        c_2.e(message, *args)
    }

    override fun wtf(t: Throwable, message: String, vararg args: Any) {
        c_2.e(t, message, *args)
    }

    /**
     * Only true has an effect. Passing false leaves any earlier setting in place, so this cannot
     * switch debugging back off.
     */
    fun setDebugEnabled(enabled: Boolean) {
        if (enabled) {
            c_2.a(c_2.a_2())
        }
    }
}
