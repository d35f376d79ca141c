/*
 * Exposes ViewModelFactory as the ViewModelProvider.Factory that injected code asks for.
 */
package com.pritenor.video.common.d.module

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
