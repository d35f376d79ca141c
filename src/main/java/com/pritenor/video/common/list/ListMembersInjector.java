package com.pritenor.video.common.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.K;

import c.g_2;

import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.common.list.paging.PagedListViewModel;

import d.a.c_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a ManagedDeleteListFragment whose view model must be a PagedListViewModel. It stores
 * providers, not values, so every injectMembers call asks both providers again.
 */
public final class ListMembersInjector<V extends PagedListViewModel<T>, T>
	implements g_2<ManagedDeleteListFragment<V, T>> {
	private final c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final c_2<K.b_2> viewModelFactoryProvider;

	public ListMembersInjector(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Here the parameter uses the imported Fragment and the field uses the fully qualified name;
	 * both mean the same class, so the types match.
	 */
	public static <V extends PagedListViewModel<T>, T>
	g_2<ManagedDeleteListFragment<V, T>> create(
		c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		return new ListMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(ManagedDeleteListFragment<V, T> instance) {
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
