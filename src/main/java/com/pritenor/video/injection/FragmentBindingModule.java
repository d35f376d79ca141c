/*
 * Registers how InjectedFragment gets its members. The subcomponent builder is bound into the
 * fragment injector map under the InjectedFragment class key, so a dispatching fragment injector
 * can find it, and the subcomponent draws its bindings from ManagerModule.
 */
package com.pritenor.video.injection;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule.FragmentSubcomponent.class)
public abstract class FragmentBindingModule {

    /**
     * The module is only read for its abstract bindings and is never instantiated.
     */
    private FragmentBindingModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(InjectedFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(FragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {
            ManagerModule.class,
    })
    public interface FragmentSubcomponent extends AndroidInjector<InjectedFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InjectedFragment> {
        }
    }
}
