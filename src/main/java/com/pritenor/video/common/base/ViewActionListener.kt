/*
 * Two callbacks, one receiving the View involved and one taking no arguments.
 */
package com.pritenor.video.common.base

import android.view.View

interface ViewActionListener {

    fun onViewAction(view: View)

    fun onAction()
}
