/*
 * Wires CollectionFragment into Dagger Android. The builder of the nested subcomponent is bound
 * into the fragment-injector map under CollectionFragment.class. The dispatching injector can then
 * look it up by the fragment's class, once a parent component includes this module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.CollectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CollectionFragmentModule.CollectionFragmentSubcomponent.class})
public abstract class CollectionFragmentModule {
    // An abstract module with only @Binds methods needs no instance.
    private CollectionFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(CollectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCollectionFragment(CollectionFragmentSubcomponent.CollectionFragmentSubcomponentBuilder builder);

    // A separate instance is built for each CollectionFragment it injects, with ManagerModule
    // installed alongside the parent's bindings.
    @Subcomponent(modules = {ManagerModule.class})
    public interface CollectionFragmentSubcomponent extends AndroidInjector<CollectionFragment> {
        // Dagger generates this builder, which seeds the fragment instance before building.
        @Subcomponent.Builder
        abstract class CollectionFragmentSubcomponentBuilder extends AndroidInjector.Builder<CollectionFragment> {
        }
    }
}
