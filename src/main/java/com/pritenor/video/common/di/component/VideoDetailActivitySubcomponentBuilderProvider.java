/*
 * Supplies VideoDetailActivitySubcomponentBuilder objects, each created as an inner instance of
 * the AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.VideoDetailActivityModule;
import javax.inject.Provider;

class VideoDetailActivitySubcomponentBuilderProvider implements
    Provider<VideoDetailActivityModule.VideoDetailActivitySubcomponent.VideoDetailActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  VideoDetailActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VideoDetailActivityModule.VideoDetailActivitySubcomponent.VideoDetailActivitySubcomponentBuilder get() {
    // A new builder on every call, all sharing this component; a null component makes the call
    // throw NullPointerException.
    return component.new VideoDetailActivitySubcomponentBuilderImpl();
  }
}
