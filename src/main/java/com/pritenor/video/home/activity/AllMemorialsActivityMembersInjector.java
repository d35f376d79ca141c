/*
 * Sets the injected members of an AllMemorialsActivity. injectMembers asks its two providers for a
 * DispatchingAndroidInjector of fragments and a ViewModelProvider.Factory. It then hands each to
 * the matching static helper of BaseActivityMembersInjector, fragment injector first. Nothing is
 * read from the providers until injectMembers runs.
 */
package com.pritenor.video.home.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllMemorialsActivityMembersInjector implements MembersInjector<AllMemorialsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AllMemorialsActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AllMemorialsActivity instance) {
        // Each injectMembers call reads both providers again, so injecting the same activity twice
        // asks for two new values. Whether those are distinct objects depends on how the providers
        // are bound.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<AllMemorialsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AllMemorialsActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
