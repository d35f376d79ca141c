/*
 * Dagger module that wires fragments and view models. Each @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent that can inject that fragment, with ManagerModule installed
 * in it. Each @Binds @IntoMap method adds a view model to a multibound map keyed through
 * @ViewModelKey, so callers can get a ViewModel by its class instead of naming every type. The
 * class is abstract because it only declares bindings and is never instantiated.
 */
package com.pritenor.video.fragmentmodule

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.config.ConfigFragment
import com.pritenor.video.config.ConfigViewModel
import com.pritenor.video.config.JsBridgeConfigFragment
import com.pritenor.video.home.fragment.AllMemorialsFragment
import com.pritenor.video.home.fragment.GuideFragment
import com.pritenor.video.home.fragment.HomeFragment
import com.pritenor.video.home.fragment.MemorialFragment
import com.pritenor.video.home.fragment.MineFragment2
import com.pritenor.video.home.fragment.QuestionFragment
import com.pritenor.video.home.fragment.SubscribeFragment
import com.pritenor.video.home.fragment.TabHostFragment
import com.pritenor.video.home.viewmodel.ContextViewModel
import com.pritenor.video.home.viewmodel.FavoriteViewModel
import com.pritenor.video.home.viewmodel.HomeCategoryViewModel
import com.pritenor.video.home.viewmodel.HomeFeedViewModel
import com.pritenor.video.home.viewmodel.HomePlayViewModel
import com.pritenor.video.home.viewmodel.HomeViewModel
import com.pritenor.video.home.viewmodel.MemorialPagingViewModel
import com.pritenor.video.home.viewmodel.PlaylistViewModel
import com.pritenor.video.home.viewmodel.QuestionViewModel
import com.pritenor.video.home.viewmodel.SubscribedAuthorViewModel
import com.pritenor.video.home.viewmodel.UpgradeViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
public abstract class FragmentBindingModule {

    /**
     * Every injector here lists ManagerModule, so its bindings can be injected into each of these
     * fragments; a new fragment needs a method of this shape before it can be injected.
     */
    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeGuideFragment(): GuideFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeHomeFragment(): HomeFragment

    /**
     * Lets Dagger inject JsBridgeConfigFragment, whose onProvideViewModel asks for the
     * ConfigViewModel bound below.
     */
    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeJsBridgeConfigFragment(): JsBridgeConfigFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeConfigFragment(): ConfigFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeMemorialFragment(): MemorialFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeMineFragment2(): MineFragment2

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeQuestionFragment(): QuestionFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeAllMemorialsFragment(): AllMemorialsFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeSubscribeFragment(): SubscribeFragment

    @ContributesAndroidInjector(modules = arrayOf(ManagerModule::class))
    abstract fun contributeTabHostFragment(): TabHostFragment

    /**
     * Dagger keys this entry by ConfigViewModel::class, the class JsBridgeConfigFragment requests;
     * the method name plays no part in the lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel::class)
    abstract fun bindJsBridgeConfigViewModel(modelViewModel: ConfigViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomePlayViewModel::class)
    abstract fun bindHomePlayViewModel(homePlayViewModel: HomePlayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCategoryViewModel::class)
    abstract fun bindHomeCategoryViewModel(homeCategoryViewModel: HomeCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpgradeViewModel::class)
    abstract fun bindUpgradeViewModel(upgradeViewModel: UpgradeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeFeedViewModel::class)
    abstract fun bindHomeFeedViewModel(homeFeedViewModel: HomeFeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemorialPagingViewModel::class)
    abstract fun bindMemorialPagingViewModel(memorialPagingViewModel: MemorialPagingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlaylistViewModel::class)
    abstract fun bindPlaylistViewModel(playlistViewModel: PlaylistViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    /**
     * Dagger ignores binding parameter names; ContextViewModel is both the bound type and the map
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContextViewModel::class)
    abstract fun bindContextViewModel(homeViewModel: ContextViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindFavoriteViewModel(favoriteViewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscribedAuthorViewModel::class)
    abstract fun bindSubscribedAuthorViewModel(authorViewModel: SubscribedAuthorViewModel): ViewModel

    /**
     * Every method returns ViewModel so all entries share one map value type; adding a view model
     * means adding one more method of this form with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuestionViewModel::class)
    abstract fun bindQuestionViewModel(questionViewModel: QuestionViewModel): ViewModel

}
