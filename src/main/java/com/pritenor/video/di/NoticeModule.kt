package com.pritenor.video.di

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.data.factory.NoticeViewModel
import com.pritenor.video.di.injector.NoticeFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class NoticeModule {

    /**
     * Adds NoticeViewModel to the ViewModel map under its class key, for the fragment's
     * viewModelFactory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NoticeViewModel::class)
    abstract fun bindNoticeViewModel(viewModel: NoticeViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeNoticeFragment(): NoticeFragment

}
