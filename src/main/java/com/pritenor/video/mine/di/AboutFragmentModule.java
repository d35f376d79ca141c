/*
 * Registers how Dagger Android injects LoginBindFragment. The binding files the subcomponent's
 * builder in the fragment-injector map under LoginBindFragment.class. The nested subcomponent,
 * with ManagerModule installed, then performs the injection once a parent component includes this
 * module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.LoginBindFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AboutFragmentModule.AboutFragmentSubcomponent.class})
public abstract class AboutFragmentModule {
    // Dagger never instantiates an abstract module that holds only @Binds methods.
    private AboutFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginBindFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAboutFragment(AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder builder);

    // A new instance is built for each injected LoginBindFragment, so ManagerModule's bindings
    // resolve inside it.
    @Subcomponent(modules = {ManagerModule.class})
    public interface AboutFragmentSubcomponent extends AndroidInjector<LoginBindFragment> {
        // Dagger generates this builder, which seeds the fragment before building the
        // subcomponent.
        @Subcomponent.Builder
        abstract class AboutFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginBindFragment> {
        }
    }
}
