/*
 * Provides SearchPageFragmentSubcomponent builders, each created as an inner instance of the
 * AppComponentImpl2 held in component.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchPageFragmentModule;
import javax.inject.Provider;

/**
 * Builders for SearchPageFragmentSubcomponent; separate from the Z and D providers.
 */
class SearchFragmentFBuilderProvider implements Provider<SearchPageFragmentModule.SearchPageFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentFBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchPageFragmentModule.SearchPageFragmentSubcomponent.Builder get() {
    // The concrete class is SearchFragmentFBuilderImpl; every call returns a new one bound to the
    // same component.
    return component.new SearchFragmentFBuilderImpl();
  }
}
