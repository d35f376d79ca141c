package com.pritenor.video.common.initializer.impl

import android.app.Application

import com.pritenor.video.common.initializer.Initializer

import javax.inject.Inject

/**
 * A startup step that holds no state; BindingModule adds it to the Initializer set and
 * StatelessFactory builds it.
 */
class StatelessItem @Inject constructor() : Initializer
{
    override fun initialize(application: Application)
    {

    }
}
