/*
 * Declares a Dagger Android subcomponent for HomeFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map under
 * HomeFragment.class. A DispatchingAndroidInjector can then build the subcomponent that injects a
 * HomeFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeFragmentModule.HomeFragmentSubcomponent.class)
public abstract class HomeFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {

        }
    }

    /**
     * Maps HomeFragment.class to the builder. That key is unique in the component's map, so adding
     * another binding for it would fail at compile time.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindHomeFragment(HomeFragmentSubcomponent.Builder builder);

    private HomeFragmentModule() {
    }
}
