/*
 * Provides VideoTopicSubcomponent.Builder objects built inside the AppComponentImpl2 given at
 * construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoTopicModule;
import javax.inject.Provider;

class VideoTopicSubcomponentBuilderProvider implements
    Provider<VideoTopicModule.VideoTopicSubcomponent.Builder> {
  final AppComponentImpl2 component;

  VideoTopicSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoTopicModule.VideoTopicSubcomponent.Builder get() {
    // Each call creates a new builder; none is cached.
    return component.new VideoTopicSubcomponentBuilderImpl();
  }
}
