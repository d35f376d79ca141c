/*
 * Registers the Dagger Android injector for SuggestFragment. The abstract binding adds the
 * subcomponent builder to the fragment-injector map, keyed by SuggestFragment.class. The
 * subcomponent, which installs ManagerModule, performs the injection when a parent component
 * includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.SuggestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SuggestFragmentModule.SuggestFragmentSubcomponent.class})
public abstract class SuggestFragmentModule {
    // Dagger never instantiates an abstract module with only @Binds methods.
    private SuggestFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(SuggestFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSuggestFragment(SuggestFragmentSubcomponent.SuggestFragmentSubcomponentBuilder builder);

    // A separate instance is built per injected SuggestFragment, with ManagerModule added to the
    // parent's bindings.
    @Subcomponent(modules = {ManagerModule.class})
    public interface SuggestFragmentSubcomponent extends AndroidInjector<SuggestFragment> {
        // Dagger generates this builder, which takes the fragment instance before build.
        @Subcomponent.Builder
        abstract class SuggestFragmentSubcomponentBuilder extends AndroidInjector.Builder<SuggestFragment> {
        }
    }
}
