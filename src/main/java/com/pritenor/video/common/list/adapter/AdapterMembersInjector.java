package com.pritenor.video.common.list.adapter;

import androidx.lifecycle.K;

import c.g_2;

import com.pritenor.video.common.BaseVmMembersInjector;

import d.a.c_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a RecyclerListFragment whose presenter is an AdapterListPresenter. It stores providers,
 * not values, so every injectMembers call fetches a fresh result from each.
 */
public final class AdapterMembersInjector<V extends AdapterListPresenter<T>, T>
	implements g_2<RecyclerListFragment<V, T>> {
	private final c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final c_2<K.b_2> viewModelFactoryProvider;

	public AdapterMembersInjector(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Static factory with the same bounds as the class; it behaves the same as calling the
	 * constructor directly.
	 */
	public static <V extends AdapterListPresenter<T>, T> g_2<RecyclerListFragment<V, T>> create(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		return new AdapterMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(RecyclerListFragment<V, T> instance) {
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
