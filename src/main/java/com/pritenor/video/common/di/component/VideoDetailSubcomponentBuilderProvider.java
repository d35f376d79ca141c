/*
 * Provides VideoDetailSubcomponent.Builder objects from the video.di package, each built inside
 * the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoDetailModule;
import javax.inject.Provider;

class VideoDetailSubcomponentBuilderProvider implements
    Provider<VideoDetailModule.VideoDetailSubcomponent.Builder> {
  final AppComponentImpl2 component;

  VideoDetailSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoDetailModule.VideoDetailSubcomponent.Builder get() {
    // New builder per call; none is reused.
    return component.new VideoDetailSubcomponentBuilderImpl();
  }
}
