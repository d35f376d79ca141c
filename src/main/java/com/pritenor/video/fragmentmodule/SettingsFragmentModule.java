/*
 * Declares a Dagger Android subcomponent for JsBridgeConfigFragment that installs ManagerModule.
 * It registers the subcomponent's builder in the fragment injector factory map, keyed by
 * JsBridgeConfigFragment.class. A DispatchingAndroidInjector can then build the subcomponent that
 * injects a JsBridgeConfigFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.config.JsBridgeConfigFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsFragmentModule.SettingsFragmentSubcomponent.class)
public abstract class SettingsFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface SettingsFragmentSubcomponent extends AndroidInjector<JsBridgeConfigFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JsBridgeConfigFragment> {

        }
    }

    /**
     * The key JsBridgeConfigFragment.class must match the type argument of the subcomponent's
     * AndroidInjector for Dagger to accept the binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(JsBridgeConfigFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSettingsFragment(SettingsFragmentSubcomponent.Builder builder);

    private SettingsFragmentModule() {
    }
}
