/*
 * Declares a Dagger Android subcomponent for MemorialFragment that installs ManagerModule. It
 * binds the subcomponent's builder into the fragment injector factory map under
 * MemorialFragment.class. A DispatchingAndroidInjector can look that builder up when a
 * MemorialFragment asks to be injected.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.MemorialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CategoryFragmentModule.CategoryFragmentSubcomponent.class)
public abstract class CategoryFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface CategoryFragmentSubcomponent extends AndroidInjector<MemorialFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemorialFragment> {

        }
    }

    /**
     * The map key is MemorialFragment.class. Each key can appear only once across the modules in a
     * component, or Dagger reports a duplicate binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(MemorialFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCategoryFragment(CategoryFragmentSubcomponent.Builder builder);

    private CategoryFragmentModule() {
    }
}
