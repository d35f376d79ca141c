/*
 * Registers injection for VideoFeedPlayFragment. A map entry keyed by that fragment's class holds
 * the builder of a subcomponent built on ManagerModule, and each injection of such a fragment
 * creates one subcomponent from it and injects the fragment.
 */
package com.pritenor.video.video.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.video.fragment.VideoFeedPlayFragment;

@Module(subcomponents = VideoFeedPlayModule.VideoFeedPlaySubcomponent.class)
public abstract class VideoFeedPlayModule {
    private VideoFeedPlayModule() {
    }

    /**
     * The builder is usable here because this module's annotation declares the subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideoFeedPlayFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoFeedPlayFragment(VideoFeedPlaySubcomponent.Builder builder);

    /**
     * Gets ManagerModule's bindings and can read any binding of its parent component.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoFeedPlaySubcomponent extends AndroidInjector<VideoFeedPlayFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoFeedPlayFragment>{}
    }
}
