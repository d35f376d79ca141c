/*
 * Supplies AccountManageFragmentSubcomponentBuilder objects bound to one AppComponentImpl2, which
 * is the enclosing instance of every builder made.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.AccountManageFragmentModule;
import javax.inject.Provider;

class AccountManageFragmentSubcomponentBuilderProvider implements
    Provider<AccountManageFragmentModule.AccountManageFragmentSubcomponent.AccountManageFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  AccountManageFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AccountManageFragmentModule.AccountManageFragmentSubcomponent.AccountManageFragmentSubcomponentBuilder get() {
    // Each get creates a new builder, so two callers never receive the same builder object; a null
    // component makes this throw NullPointerException.
    return component.new AccountManageFragmentSubcomponentBuilderImpl();
  }
}
