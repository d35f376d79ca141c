/*
 * Wires ProfileActivity into dagger.android injection. A subcomponent whose bindings come from
 * ManagerModule injects the activity, and its builder is filed in the multibound map of injector
 * factories keyed by ProfileActivity.class.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileActivityModule.ProfileActivitySubcomponent.class)
public abstract class ProfileActivityModule {
    private ProfileActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        @Subcomponent.Builder
        abstract class ProfileActivitySubcomponentBuilder extends AndroidInjector.Builder<ProfileActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindProfileActivity(ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder builder);
}
