/*
 * Injects a comment-detail activity with a fragment injector and a view-model factory. Both come
 * from providers held since construction. On each injectMembers call the values are resolved and
 * passed to the base-activity static helpers.
 */
package com.pritenor.video.video.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentDetailActivityMembersInjector implements MembersInjector<CommentDetailActivity> {
    /**
     * Held as a provider, so the injector is resolved only when an activity is injected.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public CommentDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjector = fragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Wraps the given providers in a new injector, exactly as the constructor does.
     */
    public static MembersInjector<CommentDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CommentDetailActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CommentDetailActivity instance) {
        // Resolution happens on every call; the fragment injector is assigned before the factory.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
