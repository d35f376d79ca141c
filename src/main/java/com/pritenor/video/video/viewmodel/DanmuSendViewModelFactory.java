/*
 * Produces DanmuSendViewModel instances for Dagger from a Context, a VideoRepo and a
 * UserAccountManager. The constructor keeps the three providers; get() hands them to
 * provideInstance, which resolves each and invokes the view model constructor, while newInstance
 * takes resolved values directly and create merely wraps the providers.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.common.manager.UserAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link DanmuSendViewModel}.
 */
public final class DanmuSendViewModelFactory implements Factory<DanmuSendViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<UserAccountManager> userAccountManagerProvider;

  public DanmuSendViewModelFactory(
      Provider<Context> contextProvider,
      Provider<VideoRepo> videoRepoProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    this.contextProvider = contextProvider;
    this.videoRepoProvider = videoRepoProvider;
    this.userAccountManagerProvider = userAccountManagerProvider;
  }

  @Override
  public DanmuSendViewModel get() {
    // Each get() resolves all three providers again and returns a new view model, so this factory
    // shares no instance.
    return
        provideInstance(contextProvider, videoRepoProvider, userAccountManagerProvider);
  }

  public static DanmuSendViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<VideoRepo> videoRepoProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    return new DanmuSendViewModelFactory(contextProvider, videoRepoProvider, userAccountManagerProvider);
  }

  public static DanmuSendViewModel provideInstance(
      Provider<Context> contextProvider,
      Provider<VideoRepo> videoRepoProvider,
      Provider<UserAccountManager> userAccountManagerProvider) {
    // Resolution order follows the constructor: context, then video repository, then account
    // manager.
    return
        new DanmuSendViewModel(
            contextProvider.get(), videoRepoProvider.get(), userAccountManagerProvider.get());
  }

  public static DanmuSendViewModel newInstance(
      Context context, VideoRepo videoRepo, UserAccountManager userAccountManager) {
    return new DanmuSendViewModel(context, videoRepo, userAccountManager);
  }
}
