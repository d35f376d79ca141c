/*
 * Fills the injected fields of a SearchFragment. injectMembers reads a fragment injector and a
 * view model factory from its two providers and hands them to the static helpers of
 * BaseVmMembersInjector, which do the actual assignment. create mirrors the constructor.
 */
package com.pritenor.video.search.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Both providers are read on each injectMembers call; this class keeps no value between calls.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
