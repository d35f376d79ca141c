/*
 * Connects a PagingListFragment to the two dependencies it needs, passing each through the same
 * BaseVmMembersInjector methods that the other list fragment injectors use.
 */
package com.pritenor.video.common.list.paging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a PagingListFragment backed by a PagedListViewModel. It stores providers, not values, so
 * each injectMembers call asks both providers again.
 */
public final class PagingMembersInjector<V extends PagedListViewModel<T>, T>
	implements MembersInjector<PagingListFragment<V, T>> {
	private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public PagingMembersInjector(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * V is bounded by PagedListViewModel<T>, so only fragments over a paged view model of the same
	 * element type T can be injected. The method just forwards both providers to the constructor.
	 */
	public static <V extends PagedListViewModel<T>, T>
	MembersInjector<PagingListFragment<V, T>> create(
		Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new PagingMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(PagingListFragment<V, T> instance) {
		// The fragment injector is written first and the view model factory second.
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
