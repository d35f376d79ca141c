/*
 * Supplies MineFragmentSubcomponentBuilder objects for the module in the mine.di package, each
 * built inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.MineFragmentModule;
import javax.inject.Provider;

class MineFragmentSubcomponentBuilderProvider implements
    Provider<MineFragmentModule.MineFragmentSubcomponent.MineFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  MineFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public MineFragmentModule.MineFragmentSubcomponent.MineFragmentSubcomponentBuilder get() {
    // Creates a new builder on every call; a null component throws NullPointerException.
    return component.new MineFragmentSubcomponentBuilderImpl();
  }
}
