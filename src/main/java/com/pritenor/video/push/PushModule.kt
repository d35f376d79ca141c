package com.pritenor.video.push

import androidx.lifecycle.J
import com.pritenor.video.common.d.module.ViewModelKey
import dagger.android.ContributesAndroidInjector

@c.h_2
abstract class PushModule{

    /**
     * Lets dagger.android inject XiaomiPushMessageReceiver.
     */
    @ContributesAndroidInjector
    abstract fun provideXiaomiPushReceiver():XiaomiPushMessageReceiver

    /**
     * Adds PushDetailViewModel to the ViewModel map under its class key.
     */
    @c.a.d_2
    @c.a_2
    @ViewModelKey(PushDetailViewModel::class)
    abstract fun provideDetailViewModel(viewModel: PushDetailViewModel): J
}
