/*
 * Produces AllMemorialsActivitySubcomponent.Builder instances whose enclosing object is the
 * AppComponentImpl2 stored in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.AllMemorialsActivityModule;
import javax.inject.Provider;

class AllMemorialsActivityBuilderProvider implements
    Provider<AllMemorialsActivityModule.AllMemorialsActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  AllMemorialsActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AllMemorialsActivityModule.AllMemorialsActivitySubcomponent.Builder get() {
    // The builder can reach the component's members through its enclosing instance, and a new one
    // is returned on each call.
    return component.new AllMemorialsActivityBuilderImpl();
  }
}
