/*
 * Provides NicknameEditActivitySubcomponent.Builder objects created as inner instances of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.NicknameEditActivityModule;
import javax.inject.Provider;

class NicknameEditActivityBuilderProvider implements Provider<NicknameEditActivityModule.NicknameEditActivitySubcomponent.Builder> {
  /**
   * Final outer instance shared by all builders this provider returns.
   */
  final AppComponentImpl2 component;

  NicknameEditActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public NicknameEditActivityModule.NicknameEditActivitySubcomponent.Builder get() {
    return component.new NicknameEditActivityBuilderImpl();
  }
}
