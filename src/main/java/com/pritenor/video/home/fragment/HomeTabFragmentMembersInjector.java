/*
 * Performs member injection for a GuideFragment. Two stored providers, one for a fragment
 * DispatchingAndroidInjector and one for a ViewModelProvider.Factory, stay unread until
 * injectMembers runs. injectMembers then fetches each once and passes it, with the fragment, to a
 * BaseVmMembersInjector helper.
 */
package com.pritenor.video.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeTabFragmentMembersInjector implements MembersInjector<GuideFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public HomeTabFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(GuideFragment instance) {
        // The fragment injector is set first, then the ViewModel factory. Each call repeats both
        // provider reads, so repeated injection may hand in different objects if the providers
        // create new ones.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<GuideFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HomeTabFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }
}
