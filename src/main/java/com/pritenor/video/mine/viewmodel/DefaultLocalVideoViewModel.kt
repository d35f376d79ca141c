/*
 * Injectable concrete LocalVideoViewModel that adds nothing and hands its Context straight to the
 * parent.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import javax.inject.Inject

class DefaultLocalVideoViewModel @Inject constructor(contex: Context) : LocalVideoViewModel(contex) {
}
