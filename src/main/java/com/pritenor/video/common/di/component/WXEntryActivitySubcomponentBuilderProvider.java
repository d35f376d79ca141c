/*
 * Supplies WXEntryActivitySubcomponentBuilder objects, each created as an inner instance of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.WXEntryActivityModule;
import javax.inject.Provider;

class WXEntryActivitySubcomponentBuilderProvider implements Provider<WXEntryActivityModule.WXEntryActivitySubcomponent.WXEntryActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  WXEntryActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public WXEntryActivityModule.WXEntryActivitySubcomponent.WXEntryActivitySubcomponentBuilder get(

  ) {
    // A new builder on every call, which can use the component's members through its enclosing
    // instance.
    return component.new WXEntryActivitySubcomponentBuilderImpl();
  }
}
