/*
 * Supplies ProfileFragmentSubcomponentBuilder objects for the module in the video.di package,
 * built inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.ProfileFragmentModule;
import javax.inject.Provider;

class ProfileFragmentSubcomponentBuilderProvider implements
    Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  ProfileFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public ProfileFragmentModule.ProfileFragmentSubcomponent.ProfileFragmentSubcomponentBuilder get() {
    // A new builder every call; a null component throws NullPointerException here.
    return component.new ProfileFragmentSubcomponentBuilderImpl();
  }
}
