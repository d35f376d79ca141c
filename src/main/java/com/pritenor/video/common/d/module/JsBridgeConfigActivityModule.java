/*
 * Registers JsBridgeConfigActivity with dagger.android. The abstract binding files this
 * subcomponent's builder under the activity's class key, and the resulting subcomponent injects
 * the activity with ManagerModule bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.config.JsBridgeConfigActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent.class)
public abstract class JsBridgeConfigActivityModule {
  private JsBridgeConfigActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(JsBridgeConfigActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      JsBridgeConfigActivitySubcomponent.Builder builder);

  /**
   * ManagerModule is the only module installed, so the activity's injected fields can use its
   * bindings along with those inherited from the enclosing component.
   */
  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface JsBridgeConfigActivitySubcomponent extends
      AndroidInjector<JsBridgeConfigActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JsBridgeConfigActivity> {
    }
  }
}
