/*
 * Supplies SuggestActivitySubcomponentBuilder objects, each an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.common.d.module.SuggestActivityModule;
import javax.inject.Provider;

class SuggestActivitySubcomponentBuilderProvider implements Provider<SuggestActivityModule.SuggestActivitySubcomponent.SuggestActivitySubcomponentBuilder> {
  final AppComponentImpl2 component;

  SuggestActivitySubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SuggestActivityModule.SuggestActivitySubcomponent.SuggestActivitySubcomponentBuilder get() {
    // A fresh builder per call, all bound to this component; a null component throws
    // NullPointerException rather than returning.
    return component.new SuggestActivitySubcomponentBuilderImpl();
  }
}
