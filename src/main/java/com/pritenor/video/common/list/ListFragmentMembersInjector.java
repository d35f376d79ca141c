/*
 * Fills a BaseRefreshListFragment, whose view model extends BaseListViewModel, with two
 * dependencies by handing them to the shared BaseVmMembersInjector helpers. It keeps two providers
 * rather than their values, and reads both every time injectMembers runs.
 */
package com.pritenor.video.common.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class ListFragmentMembersInjector<V extends BaseListViewModel<T>, T>
	implements MembersInjector<BaseRefreshListFragment<V, T>> {
	private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public ListFragmentMembersInjector(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static <V extends BaseListViewModel<T>, T> MembersInjector<BaseRefreshListFragment<V, T>> create(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new ListFragmentMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(BaseRefreshListFragment<V, T> instance) {
		// The fragment injector is set before the view model factory, and both values come from
		// fresh get() calls, so the fragment receives whatever the providers return at this
		// moment.
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
