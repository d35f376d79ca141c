/*
 * Injects SearchBaseFragment instances for any view model and item type through the shared helpers
 * of BaseVmMembersInjector. The type parameters tie the injector to fragments whose view model V
 * is a PagedListViewModel of items T; they add no checks at runtime. injectMembers reads the
 * fragment injector and the view model factory from their providers on every call.
 */
package com.pritenor.video.search.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.common.list.paging.PagedListViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PagingSearchFragmentMembersInjector<V extends PagedListViewModel<T>, T> implements MembersInjector<SearchBaseFragment<V, T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PagingSearchFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Generic static factory, so V and T are inferred from the type the caller expects.
   */
  public static <V extends PagedListViewModel<T>, T> MembersInjector<SearchBaseFragment<V, T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PagingSearchFragmentMembersInjector<V, T>(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchBaseFragment<V, T> instance) {
    // Sets the fragment injector before the view model factory, using the same helpers as the
    // non-generic search fragment injectors.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
