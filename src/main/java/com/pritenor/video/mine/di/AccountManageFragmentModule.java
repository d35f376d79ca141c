/*
 * Lets Dagger Android inject AccountManageFragment. The abstract binding adds the subcomponent
 * builder to the fragment-injector map, keyed by AccountManageFragment.class. The subcomponent,
 * which installs ManagerModule, does the actual injection, and this works only when a parent
 * component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.AccountManageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AccountManageFragmentModule.AccountManageFragmentSubcomponent.class})
public abstract class AccountManageFragmentModule {
    // Never instantiated, because the abstract module declares only @Binds methods.
    private AccountManageFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(AccountManageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAccountManageFragment(AccountManageFragmentSubcomponent.AccountManageFragmentSubcomponentBuilder builder);

    // A new instance is built per injected AccountManageFragment, with ManagerModule's bindings
    // plus the parent's.
    @Subcomponent(modules = {ManagerModule.class})
    public interface AccountManageFragmentSubcomponent extends AndroidInjector<AccountManageFragment> {
        // Dagger generates this builder, which receives the fragment through seedInstance before
        // build is called.
        @Subcomponent.Builder
        abstract class AccountManageFragmentSubcomponentBuilder extends AndroidInjector.Builder<AccountManageFragment> {
        }
    }
}
