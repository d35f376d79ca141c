/*
 * Provides WebActivitySubcomponentBuilder objects created as inner instances of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.WebActivityModule;
import javax.inject.Provider;

class WebActivitySubcomponentBuilderProvider implements Provider<WebActivityModule.WebActivitySubcomponent.WebActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  WebActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public WebActivityModule.WebActivitySubcomponent.WebActivitySubcomponentBuilder get() {
    // New builder per call, all bound to this component; none is reused.
    return component.new WebActivitySubcomponentBuilderImpl();
  }
}
