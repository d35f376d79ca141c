/*
 * Declares a Dagger Android subcomponent for GuideFragment, referenced by its fully qualified
 * name, and installs ManagerModule in it. It binds the subcomponent's builder into the fragment
 * injector factory map under GuideFragment.class. A DispatchingAndroidInjector can then build the
 * subcomponent that injects a GuideFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RecommendFragmentModule.RecommendFragmentSubcomponent.class)
public abstract class RecommendFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface RecommendFragmentSubcomponent extends AndroidInjector<com.pritenor.video.home.fragment.GuideFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<com.pritenor.video.home.fragment.GuideFragment> {

        }
    }

    /**
     * Maps GuideFragment.class to this builder. The key and the AndroidInjector type argument must
     * name the same class, or Dagger rejects the binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(com.pritenor.video.home.fragment.GuideFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindRecommendFragment(RecommendFragmentSubcomponent.Builder builder);

    private RecommendFragmentModule() {
    }
}
