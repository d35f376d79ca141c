/*
 * Injects a TabHostFragment by setting two members through BaseVmMembersInjector: a
 * DispatchingAndroidInjector for fragments and a ViewModelProvider.Factory. Each comes from a
 * provider stored at construction and read once per injectMembers call, in that order.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TabHostFragmentMembersInjector implements MembersInjector<TabHostFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TabHostFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Calling this twice on one fragment sets both members again from two more provider reads.
     */
    @Override
    public void injectMembers(TabHostFragment instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Returns the MembersInjector interface, and no provider is read here.
     */
    public static MembersInjector<TabHostFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TabHostFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
