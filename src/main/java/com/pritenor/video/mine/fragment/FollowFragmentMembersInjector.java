/*
 * Sets the two injected members of an existing FollowFragment, resolving a fragment injector
 * provider and a view model factory provider and passing each value to BaseVmMembersInjector.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowFragmentMembersInjector implements MembersInjector<FollowFragment> {
	/**
	 * Read once per injected fragment in injectMembers; neither the constructor nor create reads
	 * it.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public FollowFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<FollowFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowFragment instance) {
    // The calls go in this order, fragment injector first; a provider that throws stops injection
    // before the next member is set.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
