/*
 * Registers injection for RecommendAuthorFragment. A multibound map entry keyed by the fragment
 * class points to the builder of a subcomponent that includes ManagerModule, and each injection of
 * such a fragment goes through that builder.
 */
package com.pritenor.video.author.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.subscribe.fragment.RecommendAuthorFragment;

@Module(subcomponents = RecommendAuthorModule.RecommendAuthorSubcomponent.class)
public abstract class RecommendAuthorModule {
    private RecommendAuthorModule() {
    }

    /**
     * The binding makes the subcomponent builder serve as the AndroidInjector.Factory for the
     * keyed fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(RecommendAuthorFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindRecommendAuthorFragment(RecommendAuthorSubcomponent.Builder builder);

    /**
     * The subcomponent has no scope annotation, so it adds no lifetime of its own beyond
     * ManagerModule's bindings.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface RecommendAuthorSubcomponent extends AndroidInjector<RecommendAuthorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecommendAuthorFragment>{}
    }
}
