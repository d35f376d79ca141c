/*
 * Registers five fragments for Dagger Android injection and contributes five view models to a
 * multibound map keyed by class. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent that injects its fragment, with ManagerModule installed in that subcomponent. Each
 * @Binds @IntoMap method adds one map entry. Its key is the class named in @ViewModelKey, and its
 * value provides the injected view model, so code that reads the map can look up a view model by
 * its class.
 */
package com.pritenor.video.author.di

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.author.di.factory.AuthorDetailViewModel
import com.pritenor.video.author.di.factory.AuthorMemorialViewModel
import com.pritenor.video.author.di.factory.AuthorVideoViewModel
import com.pritenor.video.author.di.factory.RecommendAuthorViewModel
import com.pritenor.video.author.di.factory.AuthorSubscribeViewModel
import com.pritenor.video.subscribe.fragment.AuthorDetailFragment
import com.pritenor.video.subscribe.fragment.AuthorMemorialFragment
import com.pritenor.video.subscribe.fragment.AuthorVideoFragment
import com.pritenor.video.subscribe.fragment.RecommendAuthorFragment
import com.pritenor.video.subscribe.fragment.SubscribedAuthorFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SubscribeModule {

    /**
     * The return type alone picks the fragment to inject, and ManagerModule's bindings exist only
     * inside that fragment's generated subcomponent.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSubscribedAuthorFragment(): SubscribedAuthorFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeRecommendAuthorFragment(): RecommendAuthorFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAuthorDetailFragment(): AuthorDetailFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAuthorVideoFragment(): AuthorVideoFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAuthorListFragment(): AuthorMemorialFragment

    @Binds
    @IntoMap
    @ViewModelKey(AuthorSubscribeViewModel::class)
    abstract fun bindViewModel(viewModel: AuthorSubscribeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecommendAuthorViewModel::class)
    abstract fun bindRecommendAuthorViewModel(viewModel: RecommendAuthorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthorDetailViewModel::class)
    abstract fun bindAuthorDetailViewModel(viewModel: AuthorDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthorVideoViewModel::class)
    abstract fun bindAuthorVideoViewModel(viewModel: AuthorVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthorMemorialViewModel::class)
    abstract fun bindAuthorMemorialViewModel(viewModel: AuthorMemorialViewModel): ViewModel
}
