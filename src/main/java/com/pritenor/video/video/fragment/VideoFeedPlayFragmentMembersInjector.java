/*
 * Injects the two members a VideoFeedPlayFragment needs: the fragment-level
 * DispatchingAndroidInjector and the ViewModelProvider.Factory. The Providers are captured at
 * construction and read only in injectMembers, which hands the resolved values to
 * BaseVmMembersInjector so the fragment's fields are written in one place shared with the other
 * fragment injectors.
 */
package com.pritenor.video.video.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoFeedPlayFragmentMembersInjector implements MembersInjector<VideoFeedPlayFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public VideoFeedPlayFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjector, Provider<ViewModelProvider.Factory> viewModelFactory)

    {
        this.dispatchingInjector = dispatchingInjector;
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Returns a new injector on each call; no caching or validation of the providers happens here.
     */
    public static MembersInjector<VideoFeedPlayFragment> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {

        return new VideoFeedPlayFragmentMembersInjector(dispatchingInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(VideoFeedPlayFragment instance) {
        // The dispatching injector is set first; if its provider throws, the factory is left
        // unset.
        BaseVmMembersInjector.injectSupportFragmentInjector(instance, this.dispatchingInjector.get());
        BaseVmMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
