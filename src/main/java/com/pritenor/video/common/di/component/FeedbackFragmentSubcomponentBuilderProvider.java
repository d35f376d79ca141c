/*
 * Supplies FeedbackFragmentSubcomponentBuilder objects, each created as an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.FeedbackFragmentModule;
import javax.inject.Provider;

class FeedbackFragmentSubcomponentBuilderProvider implements
    Provider<FeedbackFragmentModule.FeedbackFragmentSubcomponent.FeedbackFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  FeedbackFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public FeedbackFragmentModule.FeedbackFragmentSubcomponent.FeedbackFragmentSubcomponentBuilder get() {
    // Returns a fresh builder each time, so callers never get back the same builder object.
    return component.new FeedbackFragmentSubcomponentBuilderImpl();
  }
}
