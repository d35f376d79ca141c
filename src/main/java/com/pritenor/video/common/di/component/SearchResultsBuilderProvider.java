/*
 * Provides SearchResultsSubcomponent.Builder objects, a type apart from the SearchResultFragment
 * one, each built inside the held AppComponentImpl2.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchResultsFragmentModule;
import javax.inject.Provider;

class SearchResultsBuilderProvider implements Provider<SearchResultsFragmentModule.SearchResultsSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchResultsBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchResultsFragmentModule.SearchResultsSubcomponent.Builder get() {
    // New builder on every call.
    return component.new SearchResultsBuilderImpl();
  }
}
