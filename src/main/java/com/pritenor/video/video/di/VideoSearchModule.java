/*
 * Registers injection for VideoDetailRecomFragment. The builder of a ManagerModule-based
 * subcomponent is bound as the injector factory under that fragment's class, so injecting such a
 * fragment builds the subcomponent and fills the fragment's fields.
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
import com.pritenor.video.video.fragment.VideoDetailRecomFragment;

@Module(subcomponents = VideoSearchModule.VideoSearchSubcomponent.class)
public abstract class VideoSearchModule {
    private VideoSearchModule() {
    }

    /**
     * Despite the search naming, the key and the injected type are VideoDetailRecomFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(VideoDetailRecomFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVideoSearchFragment(VideoSearchSubcomponent.Builder builder);

    /**
     * A subcomponent is built for each injection; its bindings come from ManagerModule and the
     * parent component.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface VideoSearchSubcomponent extends AndroidInjector<VideoDetailRecomFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoDetailRecomFragment>{}
    }
}
