package com.pritenor.video.common.list.room;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.K;

import c.g_2;

import com.pritenor.video.common.BaseCompareInterface;
import com.pritenor.video.common.BaseVmMembersInjector;

import d.a.c_2;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects a BaseRoomListFragment. T must compare against its own type through
 * BaseCompareInterface. It stores providers, not values, so each injectMembers call asks both
 * again.
 */
public final class RoomMembersInjector<V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>>
	implements g_2<BaseRoomListFragment<V, T>> {
	private final c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider;
	private final c_2<K.b_2> viewModelFactoryProvider;

	public RoomMembersInjector(
			c_2<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorProvider,
			c_2<K.b_2> viewModelFactoryProvider) {
		this.fragmentInjectorProvider = fragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * The bounds are repeated from the class so callers infer the same V and T. It behaves the
	 * same as calling the constructor directly.
	 */
	public static <V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>>
	g_2<BaseRoomListFragment<V, T>> create(
		c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
		c_2<K.b_2> viewModelFactoryProvider) {
		return new RoomMembersInjector<>(fragmentInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(BaseRoomListFragment<V, T> instance) {
		BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
		BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
