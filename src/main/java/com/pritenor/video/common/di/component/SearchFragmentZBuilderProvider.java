package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchFragmentZModule;
import javax.inject.Provider;

/**
 * Z variant of the search fragment builders, kept apart from F and D.
 */
class SearchFragmentZBuilderProvider implements Provider<SearchFragmentZModule.SearchFragmentZSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentZBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchFragmentZModule.SearchFragmentZSubcomponent.Builder get() {
    // Uncached; a new builder every call.
    return component.new SearchFragmentZBuilderImpl();
  }
}
