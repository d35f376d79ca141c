/*
 * Supplies FollowFragmentSubcomponentBuilder objects bound as inner instances to the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.FollowFragmentModule;
import javax.inject.Provider;

class FollowFragmentSubcomponentBuilderProvider implements
    Provider<FollowFragmentModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  FollowFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public FollowFragmentModule.FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder get() {
    // Each call makes a new builder sharing this one component; a null component throws
    // NullPointerException here.
    return component.new FollowFragmentSubcomponentBuilderImpl();
  }
}
