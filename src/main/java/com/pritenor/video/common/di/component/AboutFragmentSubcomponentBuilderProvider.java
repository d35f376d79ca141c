/*
 * Hands out AboutFragmentSubcomponentBuilder objects, each built as an inner instance of the
 * AppComponentImpl2 given at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.AboutFragmentModule;
import javax.inject.Provider;

class AboutFragmentSubcomponentBuilderProvider implements
    Provider<AboutFragmentModule.AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  AboutFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AboutFragmentModule.AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder get() {
    // A fresh builder on every call, never a cached one; a null component throws
    // NullPointerException here.
    return component.new AboutFragmentSubcomponentBuilderImpl();
  }
}
