/*
 * Supplies SplashActivitySubcomponentBuilder objects created as inner instances of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.SplashActivityModule;
import javax.inject.Provider;

class SplashActivitySubcomponentBuilderProvider implements Provider<SplashActivityModule.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  SplashActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SplashActivityModule.SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
    // Returns a new builder on every call; a null component throws NullPointerException here.
    return component.new SplashActivitySubcomponentBuilderImpl();
  }
}
