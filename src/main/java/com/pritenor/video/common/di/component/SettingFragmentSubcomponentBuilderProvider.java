/*
 * Supplies SettingFragmentSubcomponentBuilder objects for the module in mine.di, each an inner
 * instance of the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.SettingFragmentModule;
import javax.inject.Provider;

class SettingFragmentSubcomponentBuilderProvider implements
    Provider<SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  SettingFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder get() {
    // Every call creates a new builder; callers never get the same builder object back.
    return component.new SettingFragmentSubcomponentBuilderImpl();
  }
}
