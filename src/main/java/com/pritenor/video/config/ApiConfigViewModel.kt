/*
 * Injectable view model that only hands its Context to BaseViewModel and adds no behavior.
 */
package com.pritenor.video.config

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

class ApiConfigViewModel @Inject constructor(context: Context) : BaseViewModel(context)
