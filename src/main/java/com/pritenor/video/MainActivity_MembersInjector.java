/*
 * Fills the injected fields of a MainActivity from five providers. The constructor and create only
 * store the providers; a caller then passes an existing activity to injectMembers, which asks each
 * provider for one value and assigns it. The two base-activity fields go through
 * BaseActivityMembersInjector, and the other three go through the static inject methods here,
 * which also let a caller set one field directly without a provider.
 */
package com.pritenor.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pritenor.video.common.BaseActivityMembersInjector;
import com.pritenor.video.di.NoticeTipManager;
import com.pritenor.video.push.PushRegistrar;
import com.pritenor.video.report.data.BiReporter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<BiReporter> repo;

  private final Provider<PushRegistrar> pushManager;

  private final Provider<NoticeTipManager> noticeTipManager;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BiReporter> repo,
      Provider<PushRegistrar> pushManager, Provider<NoticeTipManager> noticeTipManager) {
    this.dispatchingFragmentInjector = dispatchingFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.repo = repo;
    this.pushManager = pushManager;
    this.noticeTipManager = noticeTipManager;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<BiReporter> repo,
      Provider<PushRegistrar> pushManager, Provider<NoticeTipManager> noticeTipManager) {
    return new MainActivity_MembersInjector(
        dispatchingFragmentInjector, viewModelFactory, repo, pushManager, noticeTipManager);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-activity fields are assigned first, then the ones declared for MainActivity. Every
    // provider's get() runs again on each injectMembers call, so a provider that returns new
    // objects gives each activity its own instance.
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, dispatchingFragmentInjector.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectRepo(instance, repo.get());
    injectPushManager(instance, pushManager.get());
    injectNoticeTipManager(instance, noticeTipManager.get());
  }

  /**
   * Writes the field directly, so MainActivity.repo must stay visible to this package and must not
   * be final.
   */
  public static void injectRepo(MainActivity instance, BiReporter repo) {
    instance.repo = repo;
  }

  public static void injectPushManager(MainActivity instance, PushRegistrar pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectNoticeTipManager(MainActivity instance, NoticeTipManager noticeTipManager) {
    instance.noticeTipManager = noticeTipManager;
  }
}
