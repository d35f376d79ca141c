/*
 * Supplies MessageFragmentSubcomponentBuilder objects, each created as an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.MessageFragmentModule;
import javax.inject.Provider;

class MessageFragmentSubcomponentBuilderProvider implements
    Provider<MessageFragmentModule.MessageFragmentSubcomponent.MessageFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  MessageFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public MessageFragmentModule.MessageFragmentSubcomponent.MessageFragmentSubcomponentBuilder get() {
    // Fresh builder every call, so no two callers receive the same builder; all of them share this
    // component.
    return component.new MessageFragmentSubcomponentBuilderImpl();
  }
}
