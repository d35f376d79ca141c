/*
 * Injects LoginActivity's fragment injector dispatcher and ViewModel factory. The two Providers
 * held since construction are resolved with get() only when injectMembers runs. Each value is
 * passed to a static setter on BaseActivityMembersInjector, dispatcher first.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public LoginActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Equivalent to the constructor; each call builds a separate injector holding the same
     * Providers.
     */
    public static MembersInjector<LoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new LoginActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Each injection repeats both get() calls, so whether the same dispatcher or factory is
        // reused is up to the providers' scoping.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
