/*
 * Wires MineActivity into dagger.android. The subcomponent builder is bound into the
 * activity-keyed injector map, and the subcomponent injects the activity using ManagerModule.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.MineActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineActivityModule.MineActivitySubcomponent.class)
public abstract class MineActivityModule {
  private MineActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(MineActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      MineActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface MineActivitySubcomponent extends
      AndroidInjector<MineActivity> {
    // Empty body because Dagger generates it; the inherited seedInstance takes the MineActivity
    // before build() creates the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineActivity> {
    }
  }
}
