/*
 * Injects an author-detail fragment with a child-fragment injector and a view-model factory. It
 * keeps a provider for each and resolves both during injectMembers. The values are handed to the
 * static helpers on BaseVmMembersInjector, which the fragment's base type uses.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthorDetailFragmentMembersInjector implements MembersInjector<AuthorDetailFragment> {
    /**
     * Provider for the injector used by this fragment's child fragments; it is read only at
     * injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public AuthorDetailFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Static factory equivalent to the constructor; it only stores the providers.
     */
    public static MembersInjector<AuthorDetailFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AuthorDetailFragmentMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AuthorDetailFragment instance) {
        // Resolved per call, the child-fragment injector first and then the view-model factory.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.childFragmentInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
