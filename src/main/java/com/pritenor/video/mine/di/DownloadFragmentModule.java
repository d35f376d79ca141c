/*
 * Registers the injector for HistoryVideoFragment. The abstract method files the subcomponent
 * builder in the fragment-injector map under HistoryVideoFragment.class. The subcomponent, holding
 * ManagerModule, injects each instance, and this takes effect only after a parent component
 * includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.HistoryVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {DownloadFragmentModule.DownloadFragmentSubcomponent.class})
public abstract class DownloadFragmentModule {
    // Dagger does not instantiate abstract modules that hold only @Binds methods.
    private DownloadFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(HistoryVideoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindDownloadFragment(DownloadFragmentSubcomponent.DownloadFragmentSubcomponentBuilder builder);

    // A new subcomponent is built for each injected HistoryVideoFragment, so ManagerModule's
    // bindings are resolved in that child scope.
    @Subcomponent(modules = {ManagerModule.class})
    public interface DownloadFragmentSubcomponent extends AndroidInjector<HistoryVideoFragment> {
        // Dagger generates this builder, which takes the fragment instance before build.
        @Subcomponent.Builder
        abstract class DownloadFragmentSubcomponentBuilder extends AndroidInjector.Builder<HistoryVideoFragment> {
        }
    }
}
