/*
 * Injects a BaseRoomListFragment whose view model extends BaseRoomListViewModel<T> and whose
 * elements T implement BaseCompareInterface<T>, using the shared BaseVmMembersInjector helpers.
 */
package com.pritenor.video.common.list.room;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseCompareInterface;
import com.pritenor.video.common.BaseVmMembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Elements must implement BaseCompareInterface of their own type, a bound the other list injectors
 * do not impose.
 */
public final class RoomMembersInjector<V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>>
	implements MembersInjector<BaseRoomListFragment<V, T>> {
	private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public RoomMembersInjector(
			Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static <V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>>
	MembersInjector<BaseRoomListFragment<V, T>> create(
		Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		// Produces a fresh injector on each call, with the two providers passed on unchanged.
		return new RoomMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(BaseRoomListFragment<V, T> instance) {
		// Both providers are queried on every call, the fragment injector before the view model
		// factory.
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
