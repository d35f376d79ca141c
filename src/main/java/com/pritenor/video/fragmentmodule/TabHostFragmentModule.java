/*
 * Declares a Dagger Android subcomponent for TabHostFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map, keyed by
 * TabHostFragment.class. A DispatchingAndroidInjector can then build the subcomponent that injects
 * a TabHostFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.TabHostFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TabHostFragmentModule.TabHostFragmentSubcomponent.class)
public abstract class TabHostFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface TabHostFragmentSubcomponent extends AndroidInjector<TabHostFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TabHostFragment> {

        }
    }

    /**
     * The key is TabHostFragment.class. A fragment whose runtime class is exactly TabHostFragment
     * is dispatched to this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(TabHostFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindTabHostFragment(TabHostFragmentSubcomponent.Builder builder);

    private TabHostFragmentModule() {
    }
}
