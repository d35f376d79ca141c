/*
 * Dagger module for the search screens. It puts five view models into the multibound ViewModel
 * map, each under its own class key, and generates an injector subcomponent for each of five
 * search fragments.
 */
package com.pritenor.video.di.fragment

import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.search.fragment.SearchAuthorFragment
import com.pritenor.video.search.fragment.SearchComplexFragment
import com.pritenor.video.search.fragment.SearchFragment
import com.pritenor.video.search.fragment.SearchPageFragment
import com.pritenor.video.search.fragment.SearchResultFragment
import com.pritenor.video.search.viewmodel.KeywordSearchViewModel
import com.pritenor.video.search.viewmodel.ReportSearchViewModel
import com.pritenor.video.search.viewmodel.SearchBaseViewModel
import com.pritenor.video.search.viewmodel.SearchCardDataSource
import com.pritenor.video.search.viewmodel.SearchHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchModule {

    /**
     * The ViewModelKey class is the map key, so each class can be bound only once in this map
     * across all modules that contribute to it, or Dagger rejects the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchHistoryViewModel::class)
    abstract fun bindViewModel(viewModel: SearchHistoryViewModel): androidx.lifecycle.ViewModel

    /**
     * Each binding has its own method name and parameter type. Dagger tells them apart by
     * their keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(KeywordSearchViewModel::class)
    abstract fun bindKeywordSearchViewModel(viewModel: KeywordSearchViewModel): androidx.lifecycle.ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportSearchViewModel::class)
    abstract fun bindReportSearchViewModel(viewModel: ReportSearchViewModel): androidx.lifecycle.ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchBaseViewModel::class)
    abstract fun bindSearchBaseViewModel(viewModel: SearchBaseViewModel): androidx.lifecycle.ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchCardDataSource::class)
    abstract fun bindSearchCardDataSource(viewModel: SearchCardDataSource): androidx.lifecycle.ViewModel

    /**
     * Each fragment gets its own generated subcomponent that includes ManagerModule, so
     * ManagerModule's bindings are available when that fragment is injected.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    internal abstract fun contributeSearchFragment(): SearchFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    internal abstract fun contributeSearchAuthorFragment(): SearchAuthorFragment

    /**
     * Dagger keys this injector by the return type SearchPageFragment, not by the method name.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    internal abstract fun contributeSearchListFragment(): SearchPageFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    internal abstract fun contributeSearchComplexFragment(): SearchComplexFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    internal abstract fun contributeSearchResultFragment(): SearchResultFragment
}
