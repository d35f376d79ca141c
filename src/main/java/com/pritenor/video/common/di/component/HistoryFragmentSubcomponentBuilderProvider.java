/*
 * Supplies HistoryFragmentSubcomponentBuilder objects for the module in the mine.di package, each
 * built inside the AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.HistoryFragmentModule;
import javax.inject.Provider;

class HistoryFragmentSubcomponentBuilderProvider implements
    Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  HistoryFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public HistoryFragmentModule.HistoryFragmentSubcomponent.HistoryFragmentSubcomponentBuilder get() {
    // A new builder on every call; a null component throws NullPointerException rather than
    // returning.
    return component.new HistoryFragmentSubcomponentBuilderImpl();
  }
}
