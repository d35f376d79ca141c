/*
 * Hooks NickNameEditFragment into Dagger Android. The subcomponent builder is bound into the
 * fragment-injector map under NickNameEditFragment.class. The subcomponent, which includes
 * ManagerModule, injects each fragment, provided a parent component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.NickNameEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {WalletFragmentModule.WalletFragmentSubcomponent.class})
public abstract class WalletFragmentModule {
    // Dagger never creates an instance of an abstract, @Binds-only module.
    private WalletFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(NickNameEditFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindWalletFragment(WalletFragmentSubcomponent.WalletFragmentSubcomponentBuilder builder);

    // A new instance is built for every injected NickNameEditFragment, so ManagerModule's bindings
    // resolve in that child scope.
    @Subcomponent(modules = {ManagerModule.class})
    public interface WalletFragmentSubcomponent extends AndroidInjector<NickNameEditFragment> {
        // Dagger generates this builder, which receives the fragment through seedInstance before
        // build.
        @Subcomponent.Builder
        abstract class WalletFragmentSubcomponentBuilder extends AndroidInjector.Builder<NickNameEditFragment> {
        }
    }
}
