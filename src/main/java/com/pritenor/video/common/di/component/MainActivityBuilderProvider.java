/*
 * Provides MainActivitySubcomponent.Builder objects bound to the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.MainActivityModule;
import javax.inject.Provider;

class MainActivityBuilderProvider implements Provider<MainActivityModule.MainActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  MainActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public MainActivityModule.MainActivitySubcomponent.Builder get() {
    // New builder on each call, all sharing the one component; a null component throws
    // NullPointerException here instead.
    return component.new MainActivityBuilderImpl();
  }
}
