/*
 * Gives HistoryActivity its injector. Dagger maps the activity class to this subcomponent's
 * builder, and the subcomponent, seeded with the activity, injects it from ManagerModule bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.HistoryActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HistoryActivityModule.HistoryActivitySubcomponent.class)
public abstract class HistoryActivityModule {
  private HistoryActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      HistoryActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface HistoryActivitySubcomponent extends
      AndroidInjector<HistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryActivity> {
    }
  }
}
