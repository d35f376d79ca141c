/*
 * Injects a recommend-author fragment with a child-fragment injector and a view-model factory.
 * Each comes from a provider saved at construction. Both are resolved inside injectMembers and
 * assigned through BaseVmMembersInjector's static methods.
 */
package com.pritenor.video.subscribe.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendAuthorFragmentMembersInjector implements MembersInjector<RecommendAuthorFragment> {
    /**
     * Lazy handle to the injector for child fragments; get() is called only during injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public RecommendAuthorFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjector = childFragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Same result as the constructor; exists so callers can obtain the injector through a static
     * method.
     */
    public static MembersInjector<RecommendAuthorFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new RecommendAuthorFragmentMembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RecommendAuthorFragment instance) {
        // The providers are consulted anew per injected fragment, the child-fragment injector
        // ahead of the factory.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.childFragmentInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
