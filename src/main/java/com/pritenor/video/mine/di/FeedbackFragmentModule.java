/*
 * Sets up Dagger Android injection for CollectionFragment2. Its subcomponent builder is bound into
 * the fragment-injector map under CollectionFragment2.class. The subcomponent, with ManagerModule
 * installed, then injects each fragment, provided a parent component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.CollectionFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FeedbackFragmentModule.FeedbackFragmentSubcomponent.class})
public abstract class FeedbackFragmentModule {
    // Dagger never creates an instance of an abstract, @Binds-only module.
    private FeedbackFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(CollectionFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindFeedbackFragment(FeedbackFragmentSubcomponent.FeedbackFragmentSubcomponentBuilder builder);

    // A new instance is built per injected CollectionFragment2, combining ManagerModule with the
    // parent's bindings.
    @Subcomponent(modules = {ManagerModule.class})
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<CollectionFragment2> {
        // Dagger generates this builder, which is seeded with the fragment before build.
        @Subcomponent.Builder
        abstract class FeedbackFragmentSubcomponentBuilder extends AndroidInjector.Builder<CollectionFragment2> {
        }
    }
}
