/*
 * Registers injection for SubscribedAuthorFragment. The builder of a ManagerModule-based
 * subcomponent is bound into the fragment-injector map under that class, so injecting such a
 * fragment looks up this entry, builds the subcomponent with the fragment as its instance, and
 * then fills the fragment.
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
import com.pritenor.video.subscribe.fragment.SubscribedAuthorFragment;

@Module(subcomponents = SubscribedAuthorModule.SubscribedAuthorSubcomponent.class)
public abstract class SubscribedAuthorModule {
    private SubscribedAuthorModule() {
    }

    /**
     * Binds the builder as a map value instead of providing it, so Dagger adds no provision code.
     */
    @Binds
    @IntoMap
    @FragmentKey(SubscribedAuthorFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindSubscribedAuthorFragment(SubscribedAuthorSubcomponent.Builder builder);

    /**
     * The type argument fixes which fragment type the subcomponent's inject method accepts.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface SubscribedAuthorSubcomponent extends AndroidInjector<SubscribedAuthorFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubscribedAuthorFragment>{}
    }
}
