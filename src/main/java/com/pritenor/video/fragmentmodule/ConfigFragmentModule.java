/*
 * Declares a Dagger Android subcomponent for ConfigFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map, keyed by
 * ConfigFragment.class. A DispatchingAndroidInjector can then create the subcomponent that injects
 * a ConfigFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.config.ConfigFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConfigFragmentModule.ConfigFragmentSubcomponent.class)
public abstract class ConfigFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface ConfigFragmentSubcomponent extends AndroidInjector<ConfigFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConfigFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(ConfigFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindConfigFragment(ConfigFragmentSubcomponent.Builder builder);

    private ConfigFragmentModule() {
    }
}
