package com.pritenor.video.common.di.component;

import com.pritenor.video.di.fragment.SearchFragmentDModule;
import javax.inject.Provider;

/**
 * Source of SearchFragmentDSubcomponent builders, bound to one component.
 */
class SearchFragmentDBuilderProvider implements Provider<SearchFragmentDModule.SearchFragmentDSubcomponent.Builder> {
  final AppComponentImpl2 component;

  SearchFragmentDBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public SearchFragmentDModule.SearchFragmentDSubcomponent.Builder get() {
    // Never cached.
    return component.new SearchFragmentDBuilderImpl();
  }
}
