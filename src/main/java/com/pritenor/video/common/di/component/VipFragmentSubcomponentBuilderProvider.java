/*
 * Supplies VipFragmentSubcomponentBuilder objects, each an inner instance of the AppComponentImpl2
 * held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.VipFragmentModule;
import javax.inject.Provider;

class VipFragmentSubcomponentBuilderProvider implements
    Provider<VipFragmentModule.VipFragmentSubcomponent.VipFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  VipFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public VipFragmentModule.VipFragmentSubcomponent.VipFragmentSubcomponentBuilder get() {
    // A fresh builder per call, all sharing this component; a null component throws
    // NullPointerException.
    return component.new VipFragmentSubcomponentBuilderImpl();
  }
}
