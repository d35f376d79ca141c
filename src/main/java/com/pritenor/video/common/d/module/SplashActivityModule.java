/*
 * Makes SplashActivity injectable through dagger.android by binding the builder of a
 * ManagerModule-based subcomponent into the multibound map of AndroidInjector factories. The key
 * is SplashActivity.class, so the dispatching injector can pick it.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule {
    private SplashActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class SplashActivitySubcomponentBuilder extends AndroidInjector.Builder<SplashActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSplashActivity(SplashActivitySubcomponent.SplashActivitySubcomponentBuilder builder);
}
