/*
 * Provides ConfigActivitySubcomponent.Builder objects bound to one AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.ConfigActivityModule;
import javax.inject.Provider;

class ConfigActivityBuilderProvider implements Provider<ConfigActivityModule.ConfigActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  ConfigActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public ConfigActivityModule.ConfigActivitySubcomponent.Builder get() {
    // Each call creates a new builder whose enclosing instance is component, so the builder can
    // use that component's members.
    return component.new ConfigActivityBuilderImpl();
  }
}
