/*
 * Calls initialize on each injected Initializer with the given Application.
 */
package com.pritenor.video.common.initializer

import android.app.Application

import javax.inject.Inject

class InitializerRunner
/**
 * JvmSuppressWildcards makes the Java parameter type Set<Initializer>, not Set<? extends
 * Initializer>, for injection.
 */
@Inject
constructor(private val initializers: Set<@JvmSuppressWildcards Initializer>)
{
    fun initializeAll(application: Application)
    {
        for (initializer in initializers)
        {
            initializer.initialize(application)
        }
    }
}
