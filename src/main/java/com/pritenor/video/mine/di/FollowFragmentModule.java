/*
 * Makes FollowFragment injectable through Dagger Android. The binding places the subcomponent
 * builder in the fragment-injector map under FollowFragment.class. The subcomponent, which
 * includes ManagerModule, performs each injection, and this works only when a parent component
 * includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.FollowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FollowFragmentModule.FollowFragmentSubcomponent.class})
public abstract class FollowFragmentModule {
    // Never instantiated, because the module is abstract and holds only @Binds methods.
    private FollowFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(FollowFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindFollowFragment(FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder builder);

    // A new subcomponent is built for every FollowFragment it injects.
    @Subcomponent(modules = {ManagerModule.class})
    public interface FollowFragmentSubcomponent extends AndroidInjector<FollowFragment> {
        // Dagger generates this builder, which receives the fragment through seedInstance before
        // build.
        @Subcomponent.Builder
        abstract class FollowFragmentSubcomponentBuilder extends AndroidInjector.Builder<FollowFragment> {
        }
    }
}
