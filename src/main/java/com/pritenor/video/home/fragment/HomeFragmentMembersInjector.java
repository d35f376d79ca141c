/*
 * Completes injection of a HomeFragment. On injectMembers it takes a DispatchingAndroidInjector
 * for fragments and a ViewModelProvider.Factory from its providers. It passes each, in that order,
 * to a static BaseVmMembersInjector helper along with the fragment. create just calls the
 * constructor and returns the result as a MembersInjector.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Provider for the fragment injector handed to the HomeFragment, read once per injectMembers
     * call.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        // Runs only after the fragment injector has been set.
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<HomeFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
