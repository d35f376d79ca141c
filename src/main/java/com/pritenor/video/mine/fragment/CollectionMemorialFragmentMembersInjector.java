/*
 * Sets the two injected members of an existing CollectionMemorialFragment: create stores two
 * providers, and injectMembers later resolves them and passes the values to BaseVmMembersInjector.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectionMemorialFragmentMembersInjector implements MembersInjector<CollectionMemorialFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public CollectionMemorialFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Works the same as the constructor; the providers are held, not resolved, so no dependency is
	 * built until injectMembers runs.
	 */
	public static MembersInjector<CollectionMemorialFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollectionMemorialFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectionMemorialFragment instance) {
    // Each get() happens here, once per fragment injected, and the two setters run in a fixed
    // order: fragment injector, then view model factory.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
