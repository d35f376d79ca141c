/*
 * Gives SettingActivity its injector under dagger.android. The nested subcomponent, configured
 * with ManagerModule, does the member injection, and its builder is contributed to the
 * Activity-class-keyed map of factories that a dispatching injector consults.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingActivityModule.SettingActivitySubcomponent.class)
public abstract class SettingActivityModule {
    /**
     * No instance is needed, since the module holds only abstract bindings.
     */
    private SettingActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class SettingActivitySubcomponentBuilder extends AndroidInjector.Builder<SettingActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSettingActivity(SettingActivitySubcomponent.SettingActivitySubcomponentBuilder builder);
}
