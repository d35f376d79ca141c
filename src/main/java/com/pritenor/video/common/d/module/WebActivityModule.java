/*
 * Provides WebActivity's injector for dagger.android by binding the builder of its
 * ManagerModule-backed subcomponent into the multibound map of activity injector factories, keyed
 * by WebActivity.class.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.web.activity.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebActivityModule.WebActivitySubcomponent.class)
public abstract class WebActivityModule {
    private WebActivityModule() {
    }

    /**
     * Uses the same ManagerModule as the other activity subcomponents, so each injected activity
     * gets its own subcomponent holding those bindings.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class WebActivitySubcomponentBuilder extends AndroidInjector.Builder<WebActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(WebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWebActivity(WebActivitySubcomponent.WebActivitySubcomponentBuilder builder);
}
