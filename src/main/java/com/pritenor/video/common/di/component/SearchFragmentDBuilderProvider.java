/*
 * Each get call makes the held AppComponentImpl2 the outer object of a new
 * SearchComplexFragmentSubcomponent builder.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchComplexFragmentModule;
import javax.inject.Provider;

/**
 * Source of SearchComplexFragmentSubcomponent builders, bound to one component.
 */
class SearchFragmentDBuilderProvider implements Provider<SearchComplexFragmentModule.SearchComplexFragmentSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentDBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchComplexFragmentModule.SearchComplexFragmentSubcomponent.Builder get() {
    // The concrete class made is SearchFragmentDBuilderImpl; a new one is made per call, and a
    // null component throws NullPointerException.
    return component.new SearchFragmentDBuilderImpl();
  }
}
