/*
 * Lets Dagger inject AccountManageActivity. This module's subcomponent builder is placed in a map
 * keyed by the activity class, and the subcomponent built from it fills the activity's fields from
 * ManagerModule bindings.
 */
package com.pritenor.video.common.d.module;

import android.app.Activity;

import com.pritenor.video.mine.activity.AccountManageActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountManageActivityModule.AccountManageActivitySubcomponent.class)
public abstract class AccountManageActivityModule {
  private AccountManageActivityModule() {}

  /**
   * A second binding under the same activity key anywhere in the graph makes Dagger fail with a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(AccountManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(
      AccountManageActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ManagerModule.class,
      }
  )
  public interface AccountManageActivitySubcomponent extends
      AndroidInjector<AccountManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountManageActivity> {
    }
  }
}
