/*
 * Registers SearchActivity for dagger.android member injection. It declares a subcomponent over
 * ManagerModule and binds that subcomponent's builder into the map of activity injector factories
 * under the SearchActivity.class key.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.search.activity.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchActivityModule.SearchActivitySubcomponent.class)
public abstract class SearchActivityModule {
    private SearchActivityModule() {
    }

    @Subcomponent(modules = ManagerModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * Needs no methods, because AndroidInjector.Builder already supplies the seed and build
         * steps that Dagger implements.
         */
        @Subcomponent.Builder
        abstract class SearchActivitySubcomponentBuilder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindSearchActivity(SearchActivitySubcomponent.SearchActivitySubcomponentBuilder builder);
}
