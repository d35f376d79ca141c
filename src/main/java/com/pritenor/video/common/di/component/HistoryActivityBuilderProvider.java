/*
 * Provides HistoryActivitySubcomponent.Builder objects, each an inner instance of the held
 * AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.HistoryActivityModule;
import javax.inject.Provider;

class HistoryActivityBuilderProvider implements Provider<HistoryActivityModule.HistoryActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  HistoryActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public HistoryActivityModule.HistoryActivitySubcomponent.Builder get() {
    // No builder is reused: each call creates one and ties it to component.
    return component.new HistoryActivityBuilderImpl();
  }
}
