/*
 * Wraps a Kotlin lambda as a Runnable so a Handler can post it.
 */
package com.pritenor.video.common

class InvokeTaskRunnable constructor(private val task: () -> Unit) : Runnable {
    override fun run() {
        task.invoke()
    }
}
