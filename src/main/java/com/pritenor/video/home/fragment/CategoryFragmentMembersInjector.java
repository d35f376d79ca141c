/*
 * Injects members into a MemorialFragment. injectMembers reads the fragment
 * DispatchingAndroidInjector provider and then the ViewModelProvider.Factory provider. It passes
 * each value, with the fragment, to a BaseVmMembersInjector helper. The providers are held from
 * construction and read only during injection.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CategoryFragmentMembersInjector implements MembersInjector<MemorialFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CategoryFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MemorialFragment instance) {
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        // If the second provider's get() throws, the first helper call has already run on the
        // fragment.
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<MemorialFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CategoryFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
