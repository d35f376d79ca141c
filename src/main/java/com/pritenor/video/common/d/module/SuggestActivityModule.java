/*
 * Supplies dagger.android with an injector for SuggestActivity. The nested subcomponent uses
 * ManagerModule, and its builder goes into the multibound map of activity injector factories under
 * SuggestActivity.class.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.SuggestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SuggestActivityModule.SuggestActivitySubcomponent.class)
public abstract class SuggestActivityModule {
    private SuggestActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface SuggestActivitySubcomponent extends AndroidInjector<SuggestActivity> {
        @Subcomponent.Builder
        abstract class SuggestActivitySubcomponentBuilder extends AndroidInjector.Builder<SuggestActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(SuggestActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSuggestActivity(SuggestActivitySubcomponent.SuggestActivitySubcomponentBuilder builder);
}
