package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.mine.fragment.MineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers MineFragment. This subcomponent lists no modules, so every dependency of MineFragment
 * must come from the parent component.
 */
@Module(subcomponents = {MineFragmentModule.MineFragmentSubcomponent.class})
public abstract class MineFragmentModule {

    private MineFragmentModule() {
    }


    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(MineFragment.class)
    abstract
    AndroidInjector.Factory<? extends Fragment> bindMineFragment(MineFragmentSubcomponent.MineFragmentSubcomponentBuilder builder);

    /**
     * {@link AndroidInjector} for fragments.
     */
    @Subcomponent
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        /**
         * Unlike sibling subcomponents, this one adds no ManagerModule, so its bindings are
         * unavailable here.
         */
        @Subcomponent.Builder
         abstract class MineFragmentSubcomponentBuilder extends AndroidInjector.Builder<MineFragment> {
        }
    }

}
