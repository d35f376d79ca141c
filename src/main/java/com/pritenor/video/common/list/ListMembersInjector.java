/*
 * Injects a ManagedDeleteListFragment whose view model extends PagedListViewModel, reusing the
 * BaseVmMembersInjector helpers for the fragment injector and the view model factory. Both values
 * are fetched through the providers on every injection rather than held.
 */
package com.pritenor.video.common.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.common.list.paging.PagedListViewModel;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class ListMembersInjector<V extends PagedListViewModel<T>, T>
	implements MembersInjector<ManagedDeleteListFragment<V, T>> {
	private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public ListMembersInjector(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * This static entry point only wraps the constructor. Its
	 * Provider<DispatchingAndroidInjector<Fragment>> parameter is the same type that the
	 * constructor spells with the full package name.
	 */
	public static <V extends PagedListViewModel<T>, T>
	MembersInjector<ManagedDeleteListFragment<V, T>> create(
		Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new ListMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(ManagedDeleteListFragment<V, T> instance) {
		// The fragment injector is written first, then the factory, each from a new get() call.
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
