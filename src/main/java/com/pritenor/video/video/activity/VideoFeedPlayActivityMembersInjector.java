/*
 * Injects a video-feed-play activity with a fragment injector and a view-model factory. Both are
 * taken from providers saved in the constructor. Each injectMembers call resolves them and passes
 * them to the base-activity static inject methods.
 */
package com.pritenor.video.video.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoFeedPlayActivityMembersInjector implements MembersInjector<VideoFeedPlayActivity> {
    /**
     * A provider rather than the injector itself, so the lookup waits until injection.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public VideoFeedPlayActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjector = fragmentInjectorProvider;
        this.viewModelFactory = viewModelFactoryProvider;
    }

    /**
     * Same effect as the constructor; it exists as a static way to obtain the injector.
     */
    public static MembersInjector<VideoFeedPlayActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new VideoFeedPlayActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(VideoFeedPlayActivity instance) {
        // A fresh get() on each provider per call, with the fragment injector applied before the
        // factory.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
