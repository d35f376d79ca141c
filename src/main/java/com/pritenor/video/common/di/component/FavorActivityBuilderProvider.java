/*
 * Provides FavorActivitySubcomponent.Builder objects created inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.FavorActivityModule;
import javax.inject.Provider;

class FavorActivityBuilderProvider implements Provider<FavorActivityModule.FavorActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  FavorActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public FavorActivityModule.FavorActivitySubcomponent.Builder get() {
    // A new builder on every call; a null component throws NullPointerException instead of
    // returning.
    return component.new FavorActivityBuilderImpl();
  }
}
