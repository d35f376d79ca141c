/*
 * Sets the child fragment injector and the ViewModel factory on a BaseFragment from two providers.
 * One instance serves any view model type V, since no step depends on V. injectMembers reads each
 * provider once per call, in order, and passes the values to static setters that callers may also
 * use directly.
 */
package com.pritenor.video.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseVmMembersInjector<V extends BaseViewModel> implements MembersInjector<BaseFragment<V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseVmMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * V is fixed only by the caller's target type; the same two providers serve every V.
   */
  public static <V extends BaseViewModel> MembersInjector<BaseFragment<V>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseVmMembersInjector<V>(supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V> instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <V extends BaseViewModel> void injectSupportFragmentInjector(
      BaseFragment<V> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // The value passed as the support fragment injector is stored in the fragment's
    // childFragmentInjector field.
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static <V extends BaseViewModel> void injectViewModelFactory(BaseFragment<V> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
