/*
 * Sets up MineActivity's injected members, the fragment injector dispatcher and the ViewModel
 * factory. Providers for both are kept from construction. injectMembers resolves them one after
 * the other and hands each to the corresponding static setter on BaseActivityMembersInjector.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineActivityMembersInjector implements MembersInjector<MineActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MineActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static counterpart of the constructor, returning a new injector per call.
     */
    public static MembersInjector<MineActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MineActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MineActivity instance) {
        // Values are fetched at injection time, not when the injector is created, so the graph
        // behind the providers must be ready by then.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
