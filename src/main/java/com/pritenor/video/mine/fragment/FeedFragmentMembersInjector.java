/*
 * Fills LoginBindFragment's fragment injector dispatcher and ViewModel factory. The injector holds
 * two Providers from construction. injectMembers resolves each at injection time and passes it to
 * a static setter on BaseVmMembersInjector, dispatcher first.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedFragmentMembersInjector implements MembersInjector<LoginBindFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FeedFragmentMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static equivalent of the constructor; every call yields a separate injector over the same
     * Providers.
     */
    public static MembersInjector<LoginBindFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FeedFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LoginBindFragment instance) {
        // Both providers are queried on each injection, so reuse of the dispatcher or factory is
        // governed by their scoping, not by this class.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
