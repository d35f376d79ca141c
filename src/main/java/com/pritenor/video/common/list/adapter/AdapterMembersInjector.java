/*
 * Supplies a RecyclerListFragment, typed by an AdapterListPresenter, with its fragment injector
 * and view model factory, and leaves the field writes to BaseVmMembersInjector.
 */
package com.pritenor.video.common.list.adapter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseVmMembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class AdapterMembersInjector<V extends AdapterListPresenter<T>, T>
	implements MembersInjector<RecyclerListFragment<V, T>> {
	/**
	 * Held as a Provider so the value is looked up at injection time, not when this object is
	 * built.
	 */
	private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public AdapterMembersInjector(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Returns a new injector on every call; nothing is cached or shared between callers.
	 */
	public static <V extends AdapterListPresenter<T>, T> MembersInjector<RecyclerListFragment<V, T>> create(
		Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new AdapterMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(RecyclerListFragment<V, T> instance) {
		// Each provider's get() runs once per injectMembers call, fragment injector first, and its
		// result goes straight to the matching helper.
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
