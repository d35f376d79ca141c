/*
 * Provides SearchResultFragmentSubcomponent builders, each an inner instance of the
 * AppComponentImpl2 passed to the constructor.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchResultFragmentModule;
import javax.inject.Provider;

/**
 * Builders for SearchResultFragmentSubcomponent, kept apart from F and D.
 */
class SearchFragmentZBuilderProvider implements Provider<SearchResultFragmentModule.SearchResultFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentZBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchResultFragmentModule.SearchResultFragmentSubcomponent.Builder get() {
    // The concrete class is SearchFragmentZBuilderImpl; a new one is made per call, and a null
    // component throws NullPointerException.
    return component.new SearchFragmentZBuilderImpl();
  }
}
