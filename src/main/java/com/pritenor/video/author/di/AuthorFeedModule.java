/*
 * Registers injection for AuthorMemorialFragment through a subcomponent of its own. The
 * subcomponent's builder is exposed as the injector factory for that fragment's class, and
 * ManagerModule supplies the bindings that the fragment can request.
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
import com.pritenor.video.subscribe.fragment.AuthorMemorialFragment;

@Module(subcomponents = AuthorFeedModule.AuthorFeedSubcomponent.class)
public abstract class AuthorFeedModule {
    private AuthorFeedModule() {
    }

    /**
     * The map key is AuthorMemorialFragment, whatever the method name says; a second entry under
     * the same key would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @FragmentKey(AuthorMemorialFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAuthorFeedFragment(AuthorFeedSubcomponent.Builder builder);

    /**
     * The type argument must name the same class as the key above, because the injector found
     * under that key is applied to instances of it.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface AuthorFeedSubcomponent extends AndroidInjector<AuthorMemorialFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthorMemorialFragment>{}
    }
}
