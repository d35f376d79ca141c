/*
 * A view model built through injection that passes its Context on to BaseViewModel.
 */
package com.pritenor.video.injection

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

class AppContextModel @Inject constructor(context: Context) : BaseViewModel(context)
