/*
 * Registers injection for CollectionMemorialFragment. The subcomponent builder is filed in the
 * fragment-injector map under CollectionMemorialFragment.class. The subcomponent, which includes
 * ManagerModule, then injects each instance, and this applies only after a parent component
 * includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.CollectionMemorialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MessageFragmentModule.MessageFragmentSubcomponent.class})
public abstract class MessageFragmentModule {
    // Abstract and @Binds-only, so Dagger never needs an instance.
    private MessageFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(CollectionMemorialFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMessageFragment(MessageFragmentSubcomponent.MessageFragmentSubcomponentBuilder builder);

    // A new subcomponent is built for each injected CollectionMemorialFragment, so ManagerModule's
    // bindings resolve in that child scope.
    @Subcomponent(modules = {ManagerModule.class})
    public interface MessageFragmentSubcomponent extends AndroidInjector<CollectionMemorialFragment> {
        // Dagger generates this builder, which is seeded with the fragment before build.
        @Subcomponent.Builder
        abstract class MessageFragmentSubcomponentBuilder extends AndroidInjector.Builder<CollectionMemorialFragment> {
        }
    }
}
