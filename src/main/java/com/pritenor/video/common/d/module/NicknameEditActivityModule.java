/*
 * Lets Dagger inject NicknameEditActivity. Its class maps to this subcomponent's builder in the
 * injector map, and the built subcomponent fills the activity's fields from ManagerModule
 * bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.NicknameEditActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NicknameEditActivityModule.NicknameEditActivitySubcomponent.class)
public abstract class NicknameEditActivityModule {
  private NicknameEditActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(NicknameEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      NicknameEditActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface NicknameEditActivitySubcomponent extends
      AndroidInjector<NicknameEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NicknameEditActivity> {
    }
  }
}
