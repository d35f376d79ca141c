/*
 * Supplies NotificationFragmentSubcomponentBuilder objects, each created as an inner instance of
 * the AppComponentImpl2 given at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.NotificationFragmentModule;
import javax.inject.Provider;

class NotificationFragmentSubcomponentBuilderProvider implements
    Provider<NotificationFragmentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  NotificationFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public NotificationFragmentModule.NotificationFragmentSubcomponent.NotificationFragmentSubcomponentBuilder get() {
    // Every call returns a new builder bound to this component; a null component makes the call
    // throw NullPointerException.
    return component.new NotificationFragmentSubcomponentBuilderImpl();
  }
}
