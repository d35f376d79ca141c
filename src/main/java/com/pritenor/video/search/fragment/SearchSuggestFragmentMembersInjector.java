/*
 * Fills the injected fields of a SearchAuthorFragment, the type this injector is bound to.
 * injectMembers reads a fragment injector and a view model factory from its providers and passes
 * each to a static helper of BaseVmMembersInjector. create is a static form of the constructor
 * with the same argument order.
 */
package com.pritenor.video.search.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchSuggestFragmentMembersInjector implements MembersInjector<SearchAuthorFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchSuggestFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchAuthorFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchSuggestFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchAuthorFragment instance) {
    // The fragment injector is set first, then the view model factory; each injection reads the
    // providers again.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
