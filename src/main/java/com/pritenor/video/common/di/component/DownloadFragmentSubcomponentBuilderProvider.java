/*
 * Supplies DownloadFragmentSubcomponentBuilder objects, each an inner instance of the
 * AppComponentImpl2 given at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.DownloadFragmentModule;
import javax.inject.Provider;

class DownloadFragmentSubcomponentBuilderProvider implements
    Provider<DownloadFragmentModule.DownloadFragmentSubcomponent.DownloadFragmentSubcomponentBuilder> {
  /**
   * Outer instance of every builder this provider makes; final, so all of them share the same
   * component.
   */
  final AppComponentImpl2 component;

  DownloadFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public DownloadFragmentModule.DownloadFragmentSubcomponent.DownloadFragmentSubcomponentBuilder get() {
    return component.new DownloadFragmentSubcomponentBuilderImpl();
  }
}
