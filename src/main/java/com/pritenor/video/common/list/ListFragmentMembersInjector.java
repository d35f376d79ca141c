package com.pritenor.video.common.list;

import androidx.lifecycle.K;

import c.g_2;

import com.pritenor.video.common.BaseVmMembersInjector;

import d.a.c_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injected fields of a BaseRefreshListFragment. It holds the providers rather than their
 * values, so both providers are asked again on every injectMembers call. Each fragment gets
 * whatever they return at that moment.
 */
public final class ListFragmentMembersInjector<V extends BaseListViewModel<T>, T>
	implements g_2<BaseRefreshListFragment<V, T>> {
	private final c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final c_2<K.b_2> viewModelFactoryProvider;

	public ListFragmentMembersInjector(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Static factory that behaves the same as the constructor; nothing is cached between calls.
	 */
	public static <V extends BaseListViewModel<T>, T> g_2<BaseRefreshListFragment<V, T>> create(
		c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		return new ListFragmentMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(BaseRefreshListFragment<V, T> instance) {
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
