/*
 * Provides SettingsFragmentSubcomponent.Builder objects from the fragmentmodule package, each
 * built inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.fragmentmodule.SettingsFragmentModule;
import javax.inject.Provider;

class SettingsFragmentBuilderProvider implements Provider<SettingsFragmentModule.SettingsFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SettingsFragmentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SettingsFragmentModule.SettingsFragmentSubcomponent.Builder get() {
    // New builder per call, enclosed by component.
    return component.new SettingsFragmentBuilderImpl();
  }
}
