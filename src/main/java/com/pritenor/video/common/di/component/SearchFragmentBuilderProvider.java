/*
 * Provides SearchFragmentSubcomponent.Builder objects, each an inner instance of the held
 * AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchFragmentModule;
import javax.inject.Provider;

class SearchFragmentBuilderProvider implements Provider<SearchFragmentModule.SearchFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchFragmentModule.SearchFragmentSubcomponent.Builder get() {
    // Returns a new builder per call; a null component throws NullPointerException.
    return component.new SearchFragmentBuilderImpl();
  }
}
