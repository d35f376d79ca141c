/*
 * Injects an AuthorMemorialFragment with a child-fragment injector and a view-model factory. Both
 * are read from providers captured in the constructor. injectMembers resolves them on each call
 * and passes them to BaseVmMembersInjector's static setters.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscribedListFragmentMembersInjector implements MembersInjector<AuthorMemorialFragment> {
    /**
     * Deferred source of the child-fragment injector, resolved only inside injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public SubscribedListFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Equivalent to the constructor; it performs no checks on the providers.
     */
    public static MembersInjector<AuthorMemorialFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SubscribedListFragmentMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AuthorMemorialFragment instance) {
        // Each injection calls get() on both providers, in the order injector then factory.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.childFragmentInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
