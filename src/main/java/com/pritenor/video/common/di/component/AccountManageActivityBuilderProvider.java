/*
 * Supplies AccountManageActivitySubcomponent.Builder objects, each created inside the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.AccountManageActivityModule;
import javax.inject.Provider;

class AccountManageActivityBuilderProvider implements Provider<AccountManageActivityModule.AccountManageActivitySubcomponent.Builder> {
  /**
   * Shared outer instance for all builders made here; final, so it cannot be swapped after
   * construction.
   */
  final AppComponentImpl2 component;

  AccountManageActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AccountManageActivityModule.AccountManageActivitySubcomponent.Builder get() {
    return component.new AccountManageActivityBuilderImpl();
  }
}
