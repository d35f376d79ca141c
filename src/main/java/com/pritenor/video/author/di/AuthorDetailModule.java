/*
 * Registers how AuthorDetailFragment receives its dependencies. The builder of the nested
 * subcomponent is put into the fragment-injector map under that fragment's class, so injecting
 * such a fragment builds a fresh subcomponent carrying ManagerModule's bindings and fills the
 * fragment's fields.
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
import com.pritenor.video.subscribe.fragment.AuthorDetailFragment;

@Module(subcomponents = AuthorDetailModule.AuthorDetailSubcomponent.class)
public abstract class AuthorDetailModule {
    /**
     * Private so the module is never instantiated; Dagger only reads its abstract binding.
     */
    private AuthorDetailModule() {
    }

    /**
     * The builder can be a parameter only because the module annotation lists this subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(AuthorDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAuthorDetailFragment(AuthorDetailSubcomponent.Builder builder);

    @Subcomponent(modules = ManagerModule.class)
    public interface AuthorDetailSubcomponent extends AndroidInjector<AuthorDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorDetailFragment>{}
    }
}
