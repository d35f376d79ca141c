/*
 * Provides builders for the MineFragmentSubcomponent declared in the fragmentmodule package, a
 * different type from the one in the mine.di package.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.fragmentmodule.MineFragmentModule;
import javax.inject.Provider;

class MineFragmentBuilderProvider implements Provider<MineFragmentModule.MineFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  MineFragmentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public MineFragmentModule.MineFragmentSubcomponent.Builder get() {
    // New builder per call, enclosed by component.
    return component.new MineFragmentBuilderImpl();
  }
}
