/*
 * Supplies ProfileActivitySubcomponentBuilder objects, each an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.ProfileActivityModule;
import javax.inject.Provider;

class ProfileActivitySubcomponentBuilderProvider implements Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  ProfileActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder get() {
    // New builder on each call, so callers never share a builder object, though all share this
    // component.
    return component.new ProfileActivitySubcomponentBuilderImpl();
  }
}
