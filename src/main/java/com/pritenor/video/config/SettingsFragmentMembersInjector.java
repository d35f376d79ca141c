/*
 * Sets the two injectable members of a JsBridgeConfigFragment by passing one value from each of
 * two providers to the static setters in BaseVmMembersInjector. The providers are held from
 * construction and asked again on every injectMembers call, so the scope of each provider decides
 * whether fragments share values.
 */
package com.pritenor.video.config;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseVmMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector<JsBridgeConfigFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory returning the injector typed as MembersInjector<JsBridgeConfigFragment>.
   */
  public static MembersInjector<JsBridgeConfigFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragmentMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JsBridgeConfigFragment instance) {
    // Sets the fragment injector, then the view model factory, each taken fresh from its provider.
    BaseVmMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseVmMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
