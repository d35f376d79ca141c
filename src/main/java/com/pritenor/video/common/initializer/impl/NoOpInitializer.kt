/*
 * Implements Initializer with an empty body, so running it through InitializerRunner changes
 * nothing.
 */
package com.pritenor.video.common.initializer.impl

import android.app.Application

import com.pritenor.video.common.initializer.Initializer

import javax.inject.Inject

class NoOpInitializer @Inject constructor() : Initializer
{
    override fun initialize(application: Application)
    {

    }
}
