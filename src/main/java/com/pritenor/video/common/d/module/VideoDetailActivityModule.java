/*
 * Registers VideoDetailActivity with dagger.android. It declares a subcomponent over ManagerModule
 * that injects the activity's members, and binds its builder into the activity-class-keyed map of
 * injector factories.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.video.activity.VideoDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoDetailActivityModule.VideoDetailActivitySubcomponent.class)
public abstract class VideoDetailActivityModule {
    private VideoDetailActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface VideoDetailActivitySubcomponent extends AndroidInjector<VideoDetailActivity> {
        /**
         * Dagger implements this builder. AndroidInjector.Builder takes the activity instance as
         * seed before building the subcomponent, so the activity itself is available for
         * injection.
         */
        @Subcomponent.Builder
        abstract class VideoDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<VideoDetailActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(VideoDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindVideoDetailActivity(VideoDetailActivitySubcomponent.VideoDetailActivitySubcomponentBuilder builder);
}
