/*
 * A single-method callback that receives whether something is now shown.
 */
package com.pritenor.ui.widget.freshrecyclerview

interface ToggleListener {
    fun onToggle(shown: Boolean)
}
