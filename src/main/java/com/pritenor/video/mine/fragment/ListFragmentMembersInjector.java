/*
 * Sets the two injected members of a ManageDeleteFragment for any view model type V and item type
 * T, using the same two providers and BaseVmMembersInjector helpers as the fixed-type injectors. V
 * must be a BaseRoomListViewModel of T, and T a BaseCompareInterface of itself.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseCompareInterface;
import com.pritenor.video.common.BaseVmMembersInjector;
import com.pritenor.video.common.list.room.BaseRoomListViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ListFragmentMembersInjector<V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>> implements MembersInjector<ManageDeleteFragment<V, T>> {
	private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public ListFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * The type parameters are inferred from the caller's target type; they change nothing that is
	 * stored or injected, since both providers have the same types for every V and T.
	 */
	public static <V extends BaseRoomListViewModel<T>, T extends BaseCompareInterface<T>>
	MembersInjector<ManageDeleteFragment<V, T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListFragmentMembersInjector<V, T>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageDeleteFragment<V, T> listFragment) {
    BaseVmMembersInjector.injectSupportFragmentInjector(listFragment, androidInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(listFragment, viewModelFactoryProvider.get());
  }
}
