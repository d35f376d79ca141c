/*
 * Supplies SubscribedAuthorActivitySubcomponentBuilder objects, each created as an inner instance
 * of the AppComponentImpl2 given at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.SubscribedAuthorActivityModule;
import javax.inject.Provider;

class SubscribedAuthorActivitySubcomponentBuilderProvider implements Provider<SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent.SubscribedAuthorActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  SubscribedAuthorActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SubscribedAuthorActivityModule.SubscribedAuthorActivitySubcomponent.SubscribedAuthorActivitySubcomponentBuilder get() {
    // A new builder per call that can reach the component's members through its enclosing
    // instance; a null component throws NullPointerException.
    return component.new SubscribedAuthorActivitySubcomponentBuilderImpl();
  }
}
