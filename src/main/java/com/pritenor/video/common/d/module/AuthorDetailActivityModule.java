/*
 * Hooks AuthorDetailActivity into Dagger's per-activity injection by mapping the activity class to
 * its subcomponent builder; the subcomponent injects the activity with bindings from
 * ManagerModule.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.subscribe.activity.AuthorDetailActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthorDetailActivityModule.AuthorDetailActivitySubcomponent.class)
public abstract class AuthorDetailActivityModule {
  private AuthorDetailActivityModule() {}

  @Binds
  @IntoMap
  @ActivityKey(AuthorDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      AuthorDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface AuthorDetailActivitySubcomponent extends
      AndroidInjector<AuthorDetailActivity> {
    // Dagger generates this builder; the AndroidInjector.Builder base takes the activity as the
    // seed instance before build() creates the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthorDetailActivity> {
    }
  }
}
