/*
 * A contract with one method, run, that takes no arguments and returns nothing.
 */
package com.pritenor.video.common.widget

interface Callback {
    fun run()
}
