/*
 * Declares six log levels, verbose through wtf, each in three forms: throwable only, message with
 * format arguments, and throwable plus message. DefaultLogger implements them all by forwarding to
 * Timber.
 */
package com.pritenor.video.common.util

/**
 * 日志输出接口
 */
interface Logger {
    fun verbose(t: Throwable)

    /**
     * args are format arguments for message and may be empty.
     */
    fun verbose(message: String, vararg args: Any)

    fun verbose(t: Throwable, message: String, vararg args: Any)

    fun debug(t: Throwable)

    fun debug(message: String, vararg args: Any)

    fun debug(t: Throwable, message: String, vararg args: Any)

    fun info(t: Throwable)

    fun info(message: String, vararg args: Any)

    fun info(t: Throwable, message: String, vararg args: Any)

    fun warn(t: Throwable)

    fun warn(message: String, vararg args: Any)

    fun warn(t: Throwable, message: String, vararg args: Any)

    fun error(t: Throwable)

    fun error(message: String, vararg args: Any)

    fun error(t: Throwable, message: String, vararg args: Any)

    fun wtf(t: Throwable)

    fun wtf(message: String, vararg args: Any)

    fun wtf(t: Throwable, message: String, vararg args: Any)
}
