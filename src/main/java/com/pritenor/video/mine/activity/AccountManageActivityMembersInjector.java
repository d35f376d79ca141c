/*
 * Fills the two injected members of AccountManageActivity, a fragment injector dispatcher and a
 * ViewModel factory. Both arrive as Providers at construction. injectMembers resolves each with
 * get() only when an activity is injected and hands the result to a static setter on
 * BaseActivityMembersInjector.
 */
package com.pritenor.video.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountManageActivityMembersInjector implements MembersInjector<AccountManageActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AccountManageActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as calling the constructor; no instance is cached, so every call yields a fresh
     * injector.
     */
    public static MembersInjector<AccountManageActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AccountManageActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AccountManageActivity instance) {
        // The dispatcher is set before the factory, and each is pulled anew per injection.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
