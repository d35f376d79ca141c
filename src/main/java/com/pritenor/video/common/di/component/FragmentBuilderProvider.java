/*
 * Provides FragmentBindingModule.FragmentSubcomponent.Builder objects, each built inside the held
 * AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.injection.FragmentBindingModule;
import javax.inject.Provider;

class FragmentBuilderProvider implements Provider<FragmentBindingModule.FragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  FragmentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public FragmentBindingModule.FragmentSubcomponent.Builder get() {
    // New builder per call, with component as its enclosing instance.
    return component.new FragmentBuilderImpl();
  }
}
