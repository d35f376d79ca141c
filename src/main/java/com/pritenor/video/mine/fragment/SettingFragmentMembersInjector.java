/*
 * Sets the two injected members of an existing SettingFragment: two providers kept from
 * construction are resolved inside injectMembers, and each value goes to a BaseVmMembersInjector
 * helper.
 */
package com.pritenor.video.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public SettingFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Returns a new injector on each call; the providers are held, not resolved, until
	 * injectMembers runs.
	 */
	public static MembersInjector<SettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The order is fixed: fragment injector, then view model factory; if the first get() throws,
    // the second member stays unset.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, androidInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
