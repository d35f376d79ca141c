/*
 * Declares a Dagger Android subcomponent for QuestionFragment that installs ManagerModule. It
 * registers the subcomponent's builder in the fragment injector factory map, keyed by
 * QuestionFragment.class. A DispatchingAndroidInjector can find it by the fragment's class and use
 * it to inject that fragment.
 */
package com.pritenor.video.fragmentmodule;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.home.fragment.QuestionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FavoriteFragmentModule.FavoriteFragmentSubcomponent.class)
public abstract class FavoriteFragmentModule {

    @Subcomponent(modules = ManagerModule.class)
    public interface FavoriteFragmentSubcomponent extends AndroidInjector<QuestionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<QuestionFragment> {

        }
    }

    /**
     * The key here is QuestionFragment.class, so a fragment is dispatched to this subcomponent
     * only when its runtime class is exactly QuestionFragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(QuestionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindFavoriteFragment(FavoriteFragmentSubcomponent.Builder builder);

    private FavoriteFragmentModule() {
    }
}
