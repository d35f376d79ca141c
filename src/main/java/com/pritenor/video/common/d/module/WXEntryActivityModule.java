/*
 * Registers WXEntryActivity, which lives in another package, with dagger.android. A subcomponent
 * using ManagerModule injects it, and its builder is put in the activity-keyed map of injector
 * factories under WXEntryActivity.class.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import tv.velvabex.vitamin.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WXEntryActivityModule.WXEntryActivitySubcomponent.class)
public abstract class WXEntryActivityModule {
    private WXEntryActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
        @Subcomponent.Builder
        abstract class WXEntryActivitySubcomponentBuilder extends AndroidInjector.Builder<WXEntryActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(WXEntryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWXEntryActivity(WXEntryActivitySubcomponent.WXEntryActivitySubcomponentBuilder builder);
}
