/*
 * Provides VideoFeedPlaySubcomponent.Builder objects, each an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoFeedPlayModule;
import javax.inject.Provider;

class VideoFeedPlaySubcomponentBuilderProvider implements
    Provider<VideoFeedPlayModule.VideoFeedPlaySubcomponent.Builder> {
  final AppComponentImpl2 component;

  VideoFeedPlaySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoFeedPlayModule.VideoFeedPlaySubcomponent.Builder get() {
    // Returns a new builder each call; a null component throws NullPointerException.
    return component.new VideoFeedPlaySubcomponentBuilderImpl();
  }
}
