/*
 * Registers injection for CommentFragment. A nested subcomponent with ManagerModule is exposed
 * through its builder in the fragment-injector map, keyed by CommentFragment's class, so the
 * builder handles each injection of that fragment.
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
import com.pritenor.video.video.fragment.CommentFragment;

@Module(subcomponents = VideoRecommendModule.VideoRecommendSubcomponent.class)
public abstract class VideoRecommendModule {
    private VideoRecommendModule() {
    }

    /**
     * The entry is keyed by CommentFragment; the method name does not affect the key.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoRecommendFragment(VideoRecommendSubcomponent.Builder builder);

    /**
     * Injects CommentFragment only; its type argument and the key above name the same class.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoRecommendSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentFragment>{}
    }
}
