/*
 * Dagger module that binds AppContextModel into the ViewModel map under its own class key. It also
 * generates an injector for WebActivity, whose subcomponent installs ManagerModule.
 */
package com.pritenor.video.injection

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.web.activity.WebActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class WebComponent {

    @Binds
    @IntoMap
    @ViewModelKey(AppContextModel::class)
    abstract fun provideViewModel(viewModel: AppContextModel): ViewModel

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeWebActivity(): WebActivity
}
