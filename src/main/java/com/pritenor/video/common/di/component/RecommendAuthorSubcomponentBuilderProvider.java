/*
 * Provides RecommendAuthorSubcomponent.Builder objects from the author.di package, each built
 * inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.author.di.RecommendAuthorModule;
import javax.inject.Provider;

class RecommendAuthorSubcomponentBuilderProvider implements
    Provider<RecommendAuthorModule.RecommendAuthorSubcomponent.Builder> {
  final AppComponentImpl2 component;

  RecommendAuthorSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public RecommendAuthorModule.RecommendAuthorSubcomponent.Builder get() {
    // New builder on every call, all bound to component; none is reused.
    return component.new RecommendAuthorSubcomponentBuilderImpl();
  }
}
