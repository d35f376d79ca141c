/*
 * Provides VideoMainSubcomponent.Builder objects built inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoMainModule;
import javax.inject.Provider;

class VideoMainSubcomponentBuilderProvider implements
    Provider<VideoMainModule.VideoMainSubcomponent.Builder> {
  /**
   * Enclosing instance for every builder made here; final after construction.
   */
  final AppComponentImpl2 component;

  VideoMainSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoMainModule.VideoMainSubcomponent.Builder get() {
    return component.new VideoMainSubcomponentBuilderImpl();
  }
}
