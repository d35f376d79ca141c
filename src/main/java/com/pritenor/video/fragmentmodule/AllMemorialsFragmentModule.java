/*
 * Declares a Dagger Android subcomponent for AllMemorialsFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the multibound map of fragment injector factories, keyed
 * by AllMemorialsFragment.class. A DispatchingAndroidInjector can then find the builder by the
 * fragment's class and build a subcomponent that injects that fragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.AllMemorialsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllMemorialsFragmentModule.AllMemorialsFragmentSubcomponent.class)
public abstract class AllMemorialsFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface AllMemorialsFragmentSubcomponent extends AndroidInjector<AllMemorialsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AllMemorialsFragment> {

        }
    }

    /**
     * Binds the builder as the map value, so the key must match the fragment's runtime class
     * exactly for the lookup to find it.
     */
    @Binds
    @IntoMap
    @FragmentKey(AllMemorialsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAllMemorialsFragment(AllMemorialsFragmentSubcomponent.Builder builder);

    private AllMemorialsFragmentModule() {
    }
}
