/*
 * Registers injection for CommentDetailFragment. Its subcomponent builder, backed by
 * ManagerModule, is placed in the fragment-injector map under CommentDetailFragment's class and is
 * used whenever such a fragment is injected.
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
import com.pritenor.video.video.fragment.CommentDetailFragment;

@Module(subcomponents = VideoMainModule.VideoMainSubcomponent.class)
public abstract class VideoMainModule {
    private VideoMainModule() {
    }

    /**
     * The key is CommentDetailFragment, not a class named after the module or the method.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommentDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoMainFragment(VideoMainSubcomponent.Builder builder);

    /**
     * Accepts only CommentDetailFragment instances, matching the key above.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoMainSubcomponent extends AndroidInjector<CommentDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentDetailFragment>{}
    }
}
