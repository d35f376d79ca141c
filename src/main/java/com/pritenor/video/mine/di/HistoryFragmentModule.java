/*
 * Hooks HistoryFragment into Dagger Android. The abstract method binds the subcomponent builder
 * into the fragment-injector map under HistoryFragment.class. The dispatching injector then finds
 * the builder by the fragment's runtime class, once a parent component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HistoryFragmentModule.HistoryFragmentSubcomponent.class})
public abstract class HistoryFragmentModule {
    // Dagger never instantiates an abstract module with only @Binds methods.
    private HistoryFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(HistoryFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindHistoryFragment(HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder builder);

    // A separate instance is built per injected HistoryFragment, with ManagerModule added to the
    // parent's bindings.
    @Subcomponent(modules = {ManagerModule.class})
    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        // Dagger generates this builder, which takes the fragment instance before build.
        @Subcomponent.Builder
        abstract class HistoryFragmentSubcomponentBuilder extends AndroidInjector.Builder<HistoryFragment> {
        }
    }
}
