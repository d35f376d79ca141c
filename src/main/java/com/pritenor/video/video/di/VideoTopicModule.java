/*
 * Registers injection for PlaylistDetailFragment. The builder of a ManagerModule-backed
 * subcomponent sits in the fragment-injector map under PlaylistDetailFragment's class and is used
 * to build the injector for each such fragment.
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
import com.pritenor.video.video.fragment.PlaylistDetailFragment;

@Module(subcomponents = VideoTopicModule.VideoTopicSubcomponent.class)
public abstract class VideoTopicModule {
    private VideoTopicModule() {
    }

    /**
     * The entry is keyed by PlaylistDetailFragment, and it must stay unique across all modules
     * installed together.
     */
    @Binds
    @IntoMap
    @FragmentKey(PlaylistDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoTopicFragment(VideoTopicSubcomponent.Builder builder);

    /**
     * The type argument binds this subcomponent to PlaylistDetailFragment, the class used as the
     * map key.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoTopicSubcomponent extends AndroidInjector<PlaylistDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PlaylistDetailFragment>{}
    }
}
