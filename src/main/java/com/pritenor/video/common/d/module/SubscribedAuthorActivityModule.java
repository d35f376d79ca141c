/*
 * Hooks SubscribedAuthorActivity into dagger.android. A subcomponent drawing on ManagerModule
 * performs its member injection, and the @Binds method contributes that subcomponent's builder to
 * the factory map keyed by the activity class, where lookup happens at injection time.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.subscribe.activity.SubscribedAuthorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent.class)
public abstract class SubscribedAuthorActivityModule {
    private SubscribedAuthorActivityModule() {
    }

    /**
     * Injects with ManagerModule's bindings plus whatever the parent component exposes to its
     * subcomponents.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface SubscribedAuthorActivitySubcomponent extends AndroidInjector<SubscribedAuthorActivity> {
        @Subcomponent.Builder
        abstract class SubscribedAuthorActivitySubcomponentBuilder extends AndroidInjector.Builder<SubscribedAuthorActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(SubscribedAuthorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSubscribedAuthorActivity(SubscribedAuthorActivitySubcomponent.SubscribedAuthorActivitySubcomponentBuilder builder);
}
