/*
 * Fills NickNameEditFragment's fragment injector dispatcher and ViewModel factory. Both come from
 * Providers kept since construction and are resolved only when injectMembers runs. They are handed
 * to static setters on BaseVmMembersInjector in a fixed order, dispatcher first.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TertiaryFragmentMembersInjector implements MembersInjector<NickNameEditFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Takes Providers, not values, so no dependency is built yet.
     */
    public TertiaryFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory with the constructor's arguments; a new injector per call.
     */
    public static MembersInjector<NickNameEditFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TertiaryFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NickNameEditFragment instance) {
        // Neither value is cached here, so each injected fragment triggers fresh lookups on both
        // providers.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
