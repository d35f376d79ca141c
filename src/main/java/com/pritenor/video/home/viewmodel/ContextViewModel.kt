/*
 * Hands out the injected Context; getErrorView returns it unchanged.
 */
package com.pritenor.video.home.viewmodel

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

class ContextViewModel @Inject constructor(private val context: Context) : BaseViewModel(context) {

    fun getErrorView(): Context = context
}
