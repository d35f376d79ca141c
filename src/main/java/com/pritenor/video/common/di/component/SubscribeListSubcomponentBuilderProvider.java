/*
 * Provides SubscribeListSubcomponent.Builder objects, each an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.author.di.SubscribeListModule;
import javax.inject.Provider;

class SubscribeListSubcomponentBuilderProvider implements
    Provider<SubscribeListModule.SubscribeListSubcomponent.Builder> {
  /**
   * Final, so every builder made by this provider has the same outer component.
   */
  final AppComponentImpl2 component;

  SubscribeListSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SubscribeListModule.SubscribeListSubcomponent.Builder get() {
    return component.new SubscribeListSubcomponentBuilderImpl();
  }
}
