/*
 * Sets the two injectable members of a ConfigFragment by taking one value from each of two
 * providers and passing them to the static setters in BaseVmMembersInjector. It has the same shape
 * as the activity injector, but it is typed to the fragment and routes through the fragment-side
 * helper. Each injectMembers call asks both providers again.
 */
package com.pritenor.video.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfigFragmentMembersInjector implements MembersInjector<ConfigFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfigFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ConfigFragment>, wrapping the same two providers
   * the constructor takes.
   */
  public static MembersInjector<ConfigFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfigFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigFragment instance) {
    // The fragment injector is set first, then the view model factory. Each value is fetched from
    // its provider at this point rather than cached in a field.
    BaseVmMembersInjector.injectSupportFragmentInjector(
        instance,
        fragmentInjectorProvider.get()
    );
    BaseVmMembersInjector.injectViewModelFactory(
        instance,
        viewModelFactoryProvider.get()
    );
  }
}
