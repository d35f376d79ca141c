/*
 * Provides JsBridgeConfigActivitySubcomponent.Builder objects created as inner instances of the
 * AppComponentImpl2 given at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.JsBridgeConfigActivityModule;
import javax.inject.Provider;

class JsBridgeConfigActivityBuilderProvider implements Provider<JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  JsBridgeConfigActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public JsBridgeConfigActivityModule.JsBridgeConfigActivitySubcomponent.Builder get() {
    // Each call returns a new builder that can reach the component's members through its enclosing
    // instance.
    return component.new JsBridgeConfigActivityBuilderImpl();
  }
}
