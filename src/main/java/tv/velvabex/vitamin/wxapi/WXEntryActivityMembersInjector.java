/*
 * Fills the two fields a WXEntryActivity inherits from its base activity by taking a fragment
 * injector and a ViewModel factory from providers and passing them to the base class's static
 * setters.
 */
package tv.velvabex.vitamin.wxapi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.pritenor.video.common.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class WXEntryActivityMembersInjector implements MembersInjector<WXEntryActivity> {
  /**
   * Held as providers rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WXEntryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static MembersInjector<WXEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WXEntryActivityMembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Each call asks both providers again, so the activity gets whatever they return at that
    // moment; the fragment injector is set before the view model factory.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
