/*
 * Dagger module for the mine section that adds twelve view models to the multibound ViewModel map
 * and generates injectors for fifteen fragments. Any component that includes it can then build
 * those view models by key and inject those fragments. Read each method's ViewModelKey and
 * parameter or its return type to see what it binds.
 */
package com.pritenor.video.mine.di

import androidx.lifecycle.ViewModel
import com.pritenor.video.common.d.module.ManagerModule
import com.pritenor.video.common.d.module.ViewModelKey
import com.pritenor.video.mine.fragment.MineFragment
import com.pritenor.video.mine.viewmodel.AccountManageViewModel
import com.pritenor.video.mine.viewmodel.BindAccountViewModel
import com.pritenor.video.mine.viewmodel.DefaultLocalVideoViewModel
import com.pritenor.video.mine.viewmodel.FavoriteViewModel
import com.pritenor.video.mine.viewmodel.FavorMemorialViewModel
import com.pritenor.video.mine.viewmodel.LocalVideoViewModel
import com.pritenor.video.mine.viewmodel.LoginViewModel
import com.pritenor.video.mine.viewmodel.MemorialListViewModel
import com.pritenor.video.mine.viewmodel.ProfileViewModel
import com.pritenor.video.mine.viewmodel.SecondaryFavoriteViewModel
import com.pritenor.video.mine.viewmodel.SuggestionViewModel
import com.pritenor.video.mine.viewmodel.WatchHistoryViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MineModule {

    @Binds
    @IntoMap
    @ViewModelKey(LocalVideoViewModel::class)
    abstract fun bindMineViewModel(viewModel: LocalVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WatchHistoryViewModel::class)
    abstract fun bindWatchViewModel(viewModel: WatchHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountManageViewModel::class)
    abstract fun bindSearchViewModel(viewModel: AccountManageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BindAccountViewModel::class)
    abstract fun bindAccountManageViewModel(viewModel: BindAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemorialListViewModel::class)
    abstract fun bindMemorialViewModel(viewModel: MemorialListViewModel): ViewModel

    /**
     * Map entries are identified by their key, not by the method name, so renaming a method
     * changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindCollectionViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavorMemorialViewModel::class)
    abstract fun bindTagViewModel(viewModel: FavorMemorialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FavoriteViewModel::class)
    abstract fun bindMessageViewModel(viewModel: FavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SecondaryFavoriteViewModel::class)
    abstract fun bindNotificationViewModel(viewModel: SecondaryFavoriteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SuggestionViewModel::class)
    abstract fun bindVideoViewModel(viewModel: SuggestionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindSettingViewModel(viewModel: ProfileViewModel): ViewModel

    /**
     * Adding a view model means writing another method like these with a new key; the map is
     * assembled from all such entries in the component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DefaultLocalVideoViewModel::class)
    abstract fun bindSuggestViewModel(viewModel: DefaultLocalVideoViewModel): ViewModel


    /**
     * Generates a subcomponent and injector for MineFragment with no extra modules, so it sees
     * only the bindings of the enclosing component.
     */
    @ContributesAndroidInjector
    abstract fun contributeMineFragment(): MineFragment

    /**
     * From here on, each fragment gets its own subcomponent with ManagerModule installed in it, on
     * top of the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSettingFragment(): com.pritenor.video.mine.fragment.SettingFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeSuggestFragment(): com.pritenor.video.mine.fragment.SuggestFragment


    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeCollectionFragment(): com.pritenor.video.mine.fragment.CollectionFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeCollectionFragment2(): com.pritenor.video.mine.fragment.CollectionFragment2

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeHistoryFragment(): com.pritenor.video.mine.fragment.HistoryFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeMemorialFragment(): com.pritenor.video.mine.fragment.CollectionMemorialFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeMessageFragment(): com.pritenor.video.mine.fragment.NickNameEditFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeNotificationFragment(): com.pritenor.video.mine.fragment.FollowFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAccountManageFragment(): com.pritenor.video.mine.fragment.AccountManageFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeWatchFragment(): com.pritenor.video.mine.fragment.HistoryVideoFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAvatarFragment(): com.pritenor.video.mine.fragment.LoginMobileFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeAboutFragment(): com.pritenor.video.mine.fragment.LoginBindFragment

    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributePrivacyFragment(): com.pritenor.video.mine.fragment.LoginFragment

    /**
     * Dagger keys each injector by the returned fragment class, not by the method name, so each
     * fragment class may appear only once among these methods.
     */
    @ContributesAndroidInjector(modules = [ManagerModule::class])
    abstract fun contributeLoginFragment(): com.pritenor.video.mine.fragment.MemorialHistoryFragment
}
