/*
 * Makes ConfigActivity injectable through dagger.android by mapping its class to this
 * subcomponent's builder; the subcomponent injects the activity using ManagerModule.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.config.ConfigActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConfigActivityModule.ConfigActivitySubcomponent.class)
public abstract class ConfigActivityModule {
  private ConfigActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(ConfigActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      ConfigActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface ConfigActivitySubcomponent extends
      AndroidInjector<ConfigActivity> {
    // Left empty because Dagger generates the implementation; the inherited seedInstance must
    // receive the activity before build() is called.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfigActivity> {
    }
  }
}
