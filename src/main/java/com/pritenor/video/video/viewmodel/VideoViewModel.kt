package com.pritenor.video.video.viewmodel

import android.content.Context
import com.pritenor.video.common.BaseViewModel
import d.a.a_2

/**
 * Adds no behaviour of its own; all state comes from BaseViewModel.
 */
class VideoViewModel @a_2 constructor(context: Context) : BaseViewModel(context)
