/*
 * Injects a recommend-author activity with a fragment injector and a view-model factory taken from
 * two stored providers. The providers are kept from construction and read on each injectMembers
 * call. The results are passed to the base-activity helpers, which set them on the instance.
 */
package com.pritenor.video.subscribe.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendAuthorActivityMembersInjector implements MembersInjector<RecommendAuthorActivity> {
    /**
     * A provider rather than the injector itself, so the lookup is deferred until injection time.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public RecommendAuthorActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjector = fragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Only wraps the two providers; calling it is equivalent to calling the constructor.
     */
    public static MembersInjector<RecommendAuthorActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new RecommendAuthorActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RecommendAuthorActivity instance) {
        // Both providers are queried on every call, the fragment injector first and the factory
        // second.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
