/*
 * Injects a subscribed-author fragment with a child-fragment injector and a view-model factory.
 * Two providers are stored when the injector is built. injectMembers resolves them and assigns the
 * results through the base view-model fragment's static inject helpers.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscribedAuthorFragmentMembersInjector implements MembersInjector<SubscribedAuthorFragment> {
    /**
     * Provider of the injector handed to this fragment's child fragments; it is not resolved until
     * injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public SubscribedAuthorFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Static entry point that only constructs a new injector over the two providers.
     */
    public static MembersInjector<SubscribedAuthorFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SubscribedAuthorFragmentMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SubscribedAuthorFragment instance) {
        // Both values are fetched fresh for each fragment, with the child-fragment injector set
        // first.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.childFragmentInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
