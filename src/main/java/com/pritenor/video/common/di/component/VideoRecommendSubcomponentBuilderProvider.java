/*
 * Provides VideoRecommendSubcomponent.Builder objects, each created as an inner instance of the
 * AppComponentImpl2 passed in.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoRecommendModule;
import javax.inject.Provider;

class VideoRecommendSubcomponentBuilderProvider implements
    Provider<VideoRecommendModule.VideoRecommendSubcomponent.Builder> {
  final AppComponentImpl2 component;

  VideoRecommendSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoRecommendModule.VideoRecommendSubcomponent.Builder get() {
    // A new builder per call, bound to this one component.
    return component.new VideoRecommendSubcomponentBuilderImpl();
  }
}
