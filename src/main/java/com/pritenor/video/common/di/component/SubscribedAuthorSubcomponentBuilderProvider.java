/*
 * Provides SubscribedAuthorSubcomponent.Builder objects from the author.di package, built inside
 * the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.author.di.SubscribedAuthorModule;
import javax.inject.Provider;

class SubscribedAuthorSubcomponentBuilderProvider implements
    Provider<SubscribedAuthorModule.SubscribedAuthorSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SubscribedAuthorSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SubscribedAuthorModule.SubscribedAuthorSubcomponent.Builder get(

  ) {
    // Makes a new builder every call; none is cached.
    return component.new SubscribedAuthorSubcomponentBuilderImpl();
  }
}
