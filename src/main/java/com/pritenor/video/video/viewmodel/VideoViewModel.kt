/*
 * An injectable view model that adds nothing to BaseViewModel built from a Context.
 */
package com.pritenor.video.video.viewmodel

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import javax.inject.Inject

class VideoViewModel @Inject constructor(context: Context) : BaseViewModel(context)
