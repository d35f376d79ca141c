/*
 * Injectable LocalVideoViewModel built from a Context, with no behavior of its own.
 */
package com.pritenor.video.mine.viewmodel

import android.content.Context
import javax.inject.Inject

class SimpleFavoriteViewModel
@Inject
constructor(
        context: Context
): LocalVideoViewModel(
        context
)
