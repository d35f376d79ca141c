/*
 * Supplies WalletFragmentSubcomponentBuilder objects, each an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.WalletFragmentModule;
import javax.inject.Provider;

class WalletFragmentSubcomponentBuilderProvider implements
    Provider<WalletFragmentModule.WalletFragmentSubcomponent.WalletFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  WalletFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public WalletFragmentModule.WalletFragmentSubcomponent.WalletFragmentSubcomponentBuilder get() {
    // Returns a new builder each call; a null component throws NullPointerException here.
    return component.new WalletFragmentSubcomponentBuilderImpl();
  }
}
