/*
 * Wires SettingFragment into Dagger Android. The subcomponent builder is bound into the
 * fragment-injector map under SettingFragment.class. The subcomponent, holding ManagerModule,
 * injects each SettingFragment, and this works only once a parent component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SettingFragmentModule.SettingFragmentSubcomponent.class})
public abstract class SettingFragmentModule {
    // Never instantiated, because the module is abstract and @Binds-only.
    private SettingFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(SettingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSettingFragment(SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder builder);

    // A new subcomponent is built for each SettingFragment, so ManagerModule's bindings resolve in
    // that child scope.
    @Subcomponent(modules = {ManagerModule.class})
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        // Dagger generates this builder, which is seeded with the fragment before build.
        @Subcomponent.Builder
        abstract class SettingFragmentSubcomponentBuilder extends AndroidInjector.Builder<SettingFragment> {
        }
    }
}
