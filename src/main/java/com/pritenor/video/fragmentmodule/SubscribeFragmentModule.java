/*
 * Declares a Dagger Android subcomponent for SubscribeFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map under
 * SubscribeFragment.class. A DispatchingAndroidInjector can then create the subcomponent that
 * injects a SubscribeFragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.SubscribeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubscribeFragmentModule.SubscribeFragmentSubcomponent.class)
public abstract class SubscribeFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface SubscribeFragmentSubcomponent extends AndroidInjector<SubscribeFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscribeFragment> {

        }
    }

    @Binds
    @IntoMap
    @FragmentKey(SubscribeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSubscribeFragment(SubscribeFragmentSubcomponent.Builder builder);

    private SubscribeFragmentModule() {
    }
}
