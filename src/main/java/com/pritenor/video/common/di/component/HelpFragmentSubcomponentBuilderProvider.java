/*
 * Supplies HelpFragmentSubcomponentBuilder objects created as inner instances of the
 * AppComponentImpl2 passed in.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.HelpFragmentModule;
import javax.inject.Provider;

class HelpFragmentSubcomponentBuilderProvider implements
    Provider<HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder> {
  /**
   * Set once by the constructor; every builder returned by get uses it as its outer object.
   */
  final AppComponentImpl2 component;

  HelpFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public HelpFragmentModule.HelpFragmentSubcomponent.HelpFragmentSubcomponentBuilder get() {
    return component.new HelpFragmentSubcomponentBuilderImpl();
  }
}
