/*
 * Registers the Dagger Android injector for LoginFragment. The abstract binding adds the
 * subcomponent builder to the fragment-injector map, keyed by LoginFragment.class. The
 * subcomponent, with ManagerModule installed, injects the fragment once a parent component
 * includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HelpFragmentModule.HelpFragmentSubcomponent.class})
public abstract class HelpFragmentModule {
    // An abstract, @Binds-only module is never instantiated by Dagger.
    private HelpFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindHelpFragment(HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder builder);

    // A new instance is built for each injected LoginFragment, with ManagerModule's bindings
    // available.
    @Subcomponent(modules = {ManagerModule.class})
    public interface HelpFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        // Dagger generates this builder, which is seeded with the fragment before build.
        @Subcomponent.Builder
        abstract class HelpFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginFragment> {
        }
    }
}
