/*
 * Lets dagger.android inject RecommendAuthorActivity. The declared subcomponent takes its bindings
 * from ManagerModule, and the @Binds method places its builder in the activity-keyed factory map,
 * so the activity's injection call is routed here by its class.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.subscribe.activity.RecommendAuthorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent.class)
public abstract class RecommendAuthorActivityModule {
    private RecommendAuthorActivityModule() {
    }

    /**
     * Each injection builds a new instance of this subcomponent from the builder bound below.
     */
    @Subcomponent(modules = ManagerModule.class)
    public interface RecommendAuthorActivitySubcomponent extends AndroidInjector<RecommendAuthorActivity> {
        @Subcomponent.Builder
        abstract class RecommendAuthorActivitySubcomponentBuilder extends AndroidInjector.Builder<RecommendAuthorActivity> {
        }
    }

    @IntoMap
    @Binds
    @ActivityKey(RecommendAuthorActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindRecommendAuthorActivity(RecommendAuthorActivitySubcomponent.RecommendAuthorActivitySubcomponentBuilder builder);
}
