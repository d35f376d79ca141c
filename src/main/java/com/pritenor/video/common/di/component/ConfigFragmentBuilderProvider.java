/*
 * Provides ConfigFragmentSubcomponent.Builder objects from the fragmentmodule package, each built
 * inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.fragmentmodule.ConfigFragmentModule;
import javax.inject.Provider;

class ConfigFragmentBuilderProvider implements Provider<ConfigFragmentModule.ConfigFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  ConfigFragmentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public ConfigFragmentModule.ConfigFragmentSubcomponent.Builder get() {
    // New builder every call; no instance is reused between callers.
    return component.new ConfigFragmentBuilderImpl();
  }
}
