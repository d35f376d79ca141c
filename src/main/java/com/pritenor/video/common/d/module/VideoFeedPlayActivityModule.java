/*
 * Connects VideoFeedPlayActivity to dagger.android injection. Its subcomponent, built from
 * ManagerModule, injects the activity, and the builder is bound into the multibound factory map
 * keyed by VideoFeedPlayActivity.class for lookup at injection time.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.video.activity.VideoFeedPlayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = VideoFeedPlayActivityModule.VideoFeedPlayActivitySubcomponent.class)
public abstract class VideoFeedPlayActivityModule {
    private VideoFeedPlayActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface VideoFeedPlayActivitySubcomponent extends AndroidInjector<VideoFeedPlayActivity> {
        @Subcomponent.Builder
        abstract class VideoFeedPlayActivitySubcomponentBuilder extends AndroidInjector.Builder<VideoFeedPlayActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(VideoFeedPlayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVideoFeedPlayActivity(VideoFeedPlayActivitySubcomponent.VideoFeedPlayActivitySubcomponentBuilder builder);
}
