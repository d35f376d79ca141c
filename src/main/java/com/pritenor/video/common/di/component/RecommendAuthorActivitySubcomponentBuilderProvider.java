/*
 * Supplies RecommendAuthorActivitySubcomponentBuilder objects, each created as an inner instance
 * of the AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.RecommendAuthorActivityModule;
import javax.inject.Provider;

class RecommendAuthorActivitySubcomponentBuilderProvider implements Provider<RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent.RecommendAuthorActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  RecommendAuthorActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public RecommendAuthorActivityModule.RecommendAuthorActivitySubcomponent.RecommendAuthorActivitySubcomponentBuilder get() {
    // Each call builds a new builder whose enclosing instance is component, letting it use that
    // component's members.
    return component.new RecommendAuthorActivitySubcomponentBuilderImpl();
  }
}
