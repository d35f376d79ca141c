/*
 * Makes LoginActivity injectable. Its class keys this subcomponent's builder in the injector map,
 * and the subcomponent injects the activity from ManagerModule bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.LoginActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {
  private LoginActivityModule() {}

  /**
   * The builder is stored under LoginActivity.class; a second binding for that key anywhere in the
   * graph would fail as a duplicate.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      LoginActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface LoginActivitySubcomponent extends
      AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
