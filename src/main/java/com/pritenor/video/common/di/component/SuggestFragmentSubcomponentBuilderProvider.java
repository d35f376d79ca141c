/*
 * Supplies SuggestFragmentSubcomponentBuilder objects for the module in mine.di, each created
 * inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.SuggestFragmentModule;
import javax.inject.Provider;

class SuggestFragmentSubcomponentBuilderProvider implements
    Provider<SuggestFragmentModule.SuggestFragmentSubcomponent.SuggestFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  SuggestFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SuggestFragmentModule.SuggestFragmentSubcomponent.SuggestFragmentSubcomponentBuilder get() {
    // Each call returns a new builder, so no two callers share one.
    return component.new SuggestFragmentSubcomponentBuilderImpl();
  }
}
