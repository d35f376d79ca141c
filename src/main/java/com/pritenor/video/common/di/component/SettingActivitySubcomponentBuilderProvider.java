/*
 * Supplies SettingActivitySubcomponentBuilder objects, each created as an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.SettingActivityModule;
import javax.inject.Provider;

class SettingActivitySubcomponentBuilderProvider implements Provider<SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  SettingActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SettingActivityModule.SettingActivitySubcomponent.SettingActivitySubcomponentBuilder get() {
    // A fresh builder per call, all sharing this component; a null component throws
    // NullPointerException.
    return component.new SettingActivitySubcomponentBuilderImpl();
  }
}
