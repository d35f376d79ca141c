/*
 * Registers injection for AuthorVideoFragment. The nested subcomponent, built with ManagerModule,
 * is reached through the builder stored in the fragment-injector map under AuthorVideoFragment's
 * class.
 */
package com.pritenor.video.author.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.subscribe.fragment.AuthorVideoFragment;

@Module(subcomponents = SubscribeListModule.SubscribeListSubcomponent.class)
public abstract class SubscribeListModule {
    private SubscribeListModule() {
    }

    /**
     * The key is AuthorVideoFragment; changing the fragment class here without changing the
     * subcomponent's type argument would split the key from the injected type.
     */
    @Binds
    @IntoMap
    @FragmentKey(AuthorVideoFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAuthorListFragment(SubscribeListSubcomponent.Builder builder);

    /**
     * A new subcomponent instance is built for each fragment that is injected through this entry.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface SubscribeListSubcomponent extends AndroidInjector<AuthorVideoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorVideoFragment>{}
    }
}
