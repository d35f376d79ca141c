/*
 * Registers NoticeActivity for injection by placing this subcomponent's builder in the map keyed
 * by activity class. When that builder is seeded with a NoticeActivity and built, the subcomponent
 * injects the activity with ManagerModule bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.notice.activity.NoticeActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NoticeActivityModule.NoticeActivitySubcomponent.class)
public abstract class NoticeActivityModule {
  /**
   * The module only declares an abstract binding, so Dagger never creates an instance of it.
   */
  private NoticeActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(NoticeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      NoticeActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface NoticeActivitySubcomponent extends
      AndroidInjector<NoticeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoticeActivity> {
    }
  }
}
