package com.pritenor.video.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.di.injector.NoticeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers NoticeFragment. This subcomponent adds no modules, so NoticeTipManager and the other
 * injected types must be bound in the parent.
 */
@Module(subcomponents = {ProfileFragmentModule.ProfileFragmentSubcomponent.class})
public abstract class ProfileFragmentModule {
    private ProfileFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(NoticeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindProfileFragment(ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder builder);

    /**
     * {@link AndroidInjector} for fragments.
     */
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<NoticeFragment> {
        /**
         * Seeds the NoticeFragment instance; all other bindings come from the parent component.
         */
        @Subcomponent.Builder
        abstract class ProfileFragmentSubcomponentBuilder extends AndroidInjector.Builder<NoticeFragment> {
        }
    }
}
