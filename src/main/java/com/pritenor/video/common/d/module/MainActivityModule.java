/*
 * Registers MainActivity for dagger.android injection by mapping its class to this subcomponent's
 * builder.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.MainActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
  private MainActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * Unlike the other activity subcomponents here, this one lists no modules, so MainActivity is
   * injected only from bindings inherited from the parent component.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends
      AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
