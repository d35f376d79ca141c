/*
 * Injects CollectionFragment2 with a fragment injector dispatcher and a ViewModel factory. Only
 * the two Providers are kept at construction. injectMembers calls get() on each and hands the
 * results to static setters on BaseVmMembersInjector.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GenericFragmentMembersInjector implements MembersInjector<CollectionFragment2> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Accepts Providers, so creating the injector builds neither dependency.
     */
    public GenericFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector on each call; nothing is cached.
     */
    public static MembersInjector<CollectionFragment2> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new GenericFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CollectionFragment2 instance) {
        // The dispatcher is set before the ViewModel factory, and both are resolved per fragment
        // injected.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
