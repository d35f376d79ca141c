/*
 * Connects CommentDetailActivity to dagger.android. The abstract binding stores this module's
 * subcomponent builder in the activity-keyed injector map, and the subcomponent supplies
 * ManagerModule bindings when it injects the activity.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.video.activity.CommentDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentDetailActivityModule.CommentDetailActivitySubcomponent.class)
public abstract class CommentDetailActivityModule {
  private CommentDetailActivityModule() {}

  /**
   * The builder is bound as the map value for this key, so each injection of the activity builds a
   * new subcomponent from it.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommentDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      CommentDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface CommentDetailActivitySubcomponent extends
      AndroidInjector<CommentDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentDetailActivity> {
    }
  }
}
