/*
 * Registers FavorActivity for injection. Dagger puts the subcomponent builder into the
 * activity-keyed injector map, and the subcomponent built from it fills the activity's fields from
 * ManagerModule.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.FavorActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FavorActivityModule.FavorActivitySubcomponent.class)
public abstract class FavorActivityModule {
  private FavorActivityModule() {}

  /**
   * Reusing FavorActivity.class as a key in another module would be a duplicate map key, which
   * Dagger rejects.
   */
  @Binds
  @IntoMap
  @ActivityKey(FavorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      FavorActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface FavorActivitySubcomponent extends
      AndroidInjector<FavorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavorActivity> {
    }
  }
}
