/*
 * Sets the two injectable members of a ConfigActivity by taking one value from each of its two
 * providers and passing them to the static setters in BaseActivityMembersInjector. The providers
 * are fixed at construction, and injectMembers asks each of them again on every call. Whether two
 * activities get the same objects therefore depends on how those providers are scoped, not on this
 * class.
 */
package com.pritenor.video.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfigActivityMembersInjector
    implements MembersInjector<ConfigActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfigActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can obtain the injector
   * as the MembersInjector interface.
   */
  public static MembersInjector<ConfigActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfigActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigActivity instance) {
    // The fragment injector is set before the view model factory. Each get() runs once per
    // injectMembers call.
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance,
        fragmentInjectorProvider.get()
    );
    // The factory is taken from its provider at injection time rather than at construction, so a
    // provider that builds lazily is not called until an activity is actually injected.
    BaseActivityMembersInjector.injectViewModelFactory(
        instance,
        viewModelFactoryProvider.get()
    );
  }
}
