package com.pritenor.video.common.list.paging;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.K;

import c.g_2;

import com.pritenor.video.common.BaseVmMembersInjector;

import d.a.c_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a PagedListFragment backed by a PagedListViewModel. It stores providers, not values, so
 * each injectMembers call asks both providers again.
 */
public final class PagingMembersInjector<V extends PagedListViewModel<T>, T>
	implements g_2<PagedListFragment<V, T>> {
	private final c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final c_2<K.b_2> viewModelFactoryProvider;

	public PagingMembersInjector(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Static factory that behaves the same as the constructor; the bounds are repeated so
	 * inference yields a PagingMembersInjector.
	 */
	public static <V extends PagedListViewModel<T>, T>
	g_2<PagedListFragment<V, T>> create(
		c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		return new PagingMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(PagedListFragment<V, T> instance) {
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
