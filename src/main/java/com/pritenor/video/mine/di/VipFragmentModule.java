/*
 * Makes MemorialHistoryFragment injectable. The abstract method files the subcomponent builder in
 * the fragment-injector map under MemorialHistoryFragment.class. The subcomponent, with
 * ManagerModule installed, injects each instance, and this takes effect only when a parent
 * component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.MemorialHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {VipFragmentModule.VipFragmentSubcomponent.class})
public abstract class VipFragmentModule {
    // An abstract, @Binds-only module is never instantiated.
    private VipFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(MemorialHistoryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindVipFragment(VipFragmentSubcomponent.VipFragmentSubcomponentBuilder builder);

    // A new subcomponent is built for each injected MemorialHistoryFragment, with ManagerModule's
    // bindings available.
    @Subcomponent(modules = {ManagerModule.class})
    public interface VipFragmentSubcomponent extends AndroidInjector<MemorialHistoryFragment> {
        // Dagger generates this builder, which is seeded with the fragment before build.
        @Subcomponent.Builder
        abstract class VipFragmentSubcomponentBuilder extends AndroidInjector.Builder<MemorialHistoryFragment> {
        }
    }
}
