/*
 * Lets Dagger Android inject LoginMobileFragment. The abstract binding puts the subcomponent
 * builder into the fragment-injector map, keyed by LoginMobileFragment.class. The subcomponent,
 * with ManagerModule installed, does the injection, provided a parent component includes this
 * module.
 */
package com.pritenor.video.mine.di;

import androidx.fragment.app.Fragment;

import com.pritenor.video.common.d.module.ManagerModule;
import com.pritenor.video.mine.fragment.LoginMobileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NotificationFragmentModule.NotificationFragmentSubcomponent.class})
public abstract class NotificationFragmentModule {
    // Dagger does not instantiate abstract modules that declare only @Binds methods.
    private NotificationFragmentModule() {
    }

    /**
     * This tells Dagger Android how to build the Subcomponent.
     *
     * @param builder Subcomponent Builder class
     * @return Binding information as {@link AndroidInjector.Factory}
     */
    @Binds
    @IntoMap
    @FragmentKey(LoginMobileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotificationFragment(NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder builder);

    // A new instance is built for every injected LoginMobileFragment, combining ManagerModule with
    // the parent's bindings.
    @Subcomponent(modules = {ManagerModule.class})
    public interface NotificationFragmentSubcomponent extends AndroidInjector<LoginMobileFragment> {
        // Dagger generates this builder, which receives the fragment through seedInstance before
        // build.
        @Subcomponent.Builder
        abstract class NotificationFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginMobileFragment> {
        }
    }
}
