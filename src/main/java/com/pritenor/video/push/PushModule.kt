/*
 * Dagger module that generates an Android injector for XiaomiPushMessageReceiver and binds
 * PushDetailViewModel into the ViewModel map under its class key.
 */
package com.pritenor.video.push

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PushModule{

    @ContributesAndroidInjector
    abstract fun provideXiaomiPushReceiver():XiaomiPushMessageReceiver

    @IntoMap
    @Binds
    @ViewModelKey(PushDetailViewModel::class)
    abstract fun provideDetailViewModel(viewModel: PushDetailViewModel): ViewModel
}
