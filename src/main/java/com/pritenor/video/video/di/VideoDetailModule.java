/*
 * Registers injection for VideoDetailFragment. The builder of a nested subcomponent, which
 * includes ManagerModule, goes into the fragment-injector map under VideoDetailFragment's class,
 * so injecting that fragment builds the subcomponent and populates the fragment from it.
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
import com.pritenor.video.video.fragment.VideoDetailFragment;

@Module(subcomponents = VideoDetailModule.VideoDetailSubcomponent.class)
public abstract class VideoDetailModule {
    /**
     * Private and never called; only the abstract binding is used.
     */
    private VideoDetailModule() {
    }

    /**
     * Adds one entry keyed by VideoDetailFragment; the value is the subcomponent builder acting as
     * injector factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideoDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoDetailFragment(VideoDetailSubcomponent.Builder builder);

    /**
     * Its type argument matches the key, so the injector receives the fragment type it expects.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoDetailSubcomponent extends AndroidInjector<VideoDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoDetailFragment>{}
    }
}
