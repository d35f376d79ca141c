package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchFragmentFModule;
import javax.inject.Provider;

/**
 * Builders for SearchFragmentFSubcomponent; separate from the Z and D providers.
 */
class SearchFragmentFBuilderProvider implements Provider<SearchFragmentFModule.SearchFragmentFSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentFBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchFragmentFModule.SearchFragmentFSubcomponent.Builder get() {
    // A new builder each call.
    return component.new SearchFragmentFBuilderImpl();
  }
}
