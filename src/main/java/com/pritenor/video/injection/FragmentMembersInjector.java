/*
 * Fills the members InjectedFragment expects after creation: the fragment injector dispatcher and
 * the ViewModel factory. Each comes from a Provider stored at construction and is resolved only
 * inside injectMembers, then passed to a static setter on BaseVmMembersInjector.
 */
package com.pritenor.video.injection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<InjectedFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point matching the constructor; it caches nothing, so every call returns a new
     * injector.
     */
    public static MembersInjector<InjectedFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(InjectedFragment instance) {
        // Providers are queried on every injection, in this order, so any reuse of instances
        // depends on how the providers are scoped, not on this class.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
