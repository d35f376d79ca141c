/*
 * Fills the injected members of an AllMemorialsFragment through the static helpers of
 * BaseVmMembersInjector. Each injectMembers call takes one fragment DispatchingAndroidInjector and
 * one ViewModelProvider.Factory from the stored providers and passes them in that order.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllMemorialsFragmentMembersInjector implements MembersInjector<AllMemorialsFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Kept as a provider so the factory is requested at injection time rather than when this
     * injector is built.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AllMemorialsFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AllMemorialsFragment instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Returns the interface type, so callers see only injectMembers, and the providers stay stored
     * and unread.
     */
    public static MembersInjector<AllMemorialsFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AllMemorialsFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
