/*
 * Injects a MainApp with six dispatching injectors and an InitializerRunner. The constructor and
 * create only keep the seven providers, and no value is fetched until injectMembers runs.
 * injectMembers resolves each provider and hands the value to the framework's DaggerApplication
 * injector methods, then to the support-library variant, and last stores the initializer runner in
 * the app's own field.
 */
package com.pritenor.video;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.pritenor.video.common.initializer.InitializerRunner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjector;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector;

  /**
   * Written with its full name because android.app.Fragment is already imported under the short
   * name; this provider serves the androidx fragments.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector;

  private final Provider<InitializerRunner> initializers;

  public MainApp_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<Service>> serviceInjector,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector,
      Provider<InitializerRunner> initializers) {
    this.activityInjector = activityInjector;
    this.broadcastReceiverInjector = broadcastReceiverInjector;
    this.fragmentInjector = fragmentInjector;
    this.serviceInjector = serviceInjector;
    this.contentProviderInjector = contentProviderInjector;
    this.supportFragmentInjector = supportFragmentInjector;
    this.initializers = initializers;
  }

  public static MembersInjector<MainApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjector,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjector,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<Service>> serviceInjector,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjector,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjector,
      Provider<InitializerRunner> initializers) {
    return new MainApp_MembersInjector(
        activityInjector, broadcastReceiverInjector, fragmentInjector, serviceInjector, contentProviderInjector, supportFragmentInjector, initializers);
  }

  @Override
  public void injectMembers(MainApp instance) {
    // All five framework injectors are assigned before injectSetInjected is called, so the
    // instance is marked only once they are in place.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector.get());
    // Marks the application as injected; it takes only the instance.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // This is a second class with the same simple name, from the dagger.android.support package,
    // so it is written with its full name to avoid a clash with the import. It sets the support
    // fragment injector after the instance has been marked.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector.get());
    // The initializer runner is assigned last, after every dispatching injector.
    injectInitializers(instance, initializers.get());
  }

  /**
   * Plain field write on MainApp.initializers. It is static so this one field can be set without a
   * provider.
   */
  public static void injectInitializers(MainApp instance, InitializerRunner initializers) {
    instance.initializers = initializers;
  }
}
