/*
 * Wires AllMemorialsActivity into dagger.android injection. Its subcomponent builder becomes the
 * map entry for that activity class, and the subcomponent draws on ManagerModule when it injects
 * the instance it is seeded with.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.home.activity.AllMemorialsActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllMemorialsActivityModule.AllMemorialsActivitySubcomponent.class)
public abstract class AllMemorialsActivityModule {
  private AllMemorialsActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(AllMemorialsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      AllMemorialsActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface AllMemorialsActivitySubcomponent extends
      AndroidInjector<AllMemorialsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllMemorialsActivity> {
    }
  }
}
