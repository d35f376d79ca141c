/*
 * Declares a Dagger Android subcomponent for MineFragment2 that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map, keyed by
 * MineFragment2.class. A DispatchingAndroidInjector can then build the subcomponent that injects a
 * MineFragment2.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.MineFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineFragmentModule.MineFragmentSubcomponent.class)
public abstract class MineFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment2> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment2> {

        }
    }

    /**
     * The key is MineFragment2.class, so the lookup matches only fragments whose runtime class is
     * exactly MineFragment2.
     */
    @Binds
    @IntoMap
    @FragmentKey(MineFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMineFragment(MineFragmentSubcomponent.Builder builder);

    private MineFragmentModule() {
    }
}
