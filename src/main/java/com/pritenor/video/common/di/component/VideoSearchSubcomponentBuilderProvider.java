/*
 * Provides VideoSearchSubcomponent.Builder objects, each an inner instance of the held
 * AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.video.di.VideoSearchModule;
import javax.inject.Provider;

class VideoSearchSubcomponentBuilderProvider implements
    Provider<VideoSearchModule.VideoSearchSubcomponent.Builder> {
  final AppComponentImpl2 component;

  VideoSearchSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoSearchModule.VideoSearchSubcomponent.Builder get() {
    // New builder on every call; a null component throws NullPointerException.
    return component.new VideoSearchSubcomponentBuilderImpl();
  }
}
