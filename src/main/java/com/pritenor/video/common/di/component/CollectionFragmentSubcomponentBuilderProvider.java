/*
 * Supplies CollectionFragmentSubcomponentBuilder objects, each created as an inner instance of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.mine.di.CollectionFragmentModule;
import javax.inject.Provider;

class CollectionFragmentSubcomponentBuilderProvider implements
    Provider<CollectionFragmentModule.CollectionFragmentSubcomponent.CollectionFragmentSubcomponentBuilder> {
  final AppComponentImpl2 component;

  CollectionFragmentSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public CollectionFragmentModule.CollectionFragmentSubcomponent.CollectionFragmentSubcomponentBuilder get() {
    // A new builder per call, all sharing this component as their outer object; a null component
    // throws NullPointerException.
    return component.new CollectionFragmentSubcomponentBuilderImpl();
  }
}
