/*
 * Provides NoticeActivitySubcomponent.Builder objects, each built inside the held
 * AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.NoticeActivityModule;
import javax.inject.Provider;

class NoticeActivityBuilderProvider implements Provider<NoticeActivityModule.NoticeActivitySubcomponent.Builder> {
  final AppComponentImpl2 component;

  NoticeActivityBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public NoticeActivityModule.NoticeActivitySubcomponent.Builder get() {
    // A fresh builder each call; none is cached or reused between callers.
    return component.new NoticeActivityBuilderImpl();
  }
}
