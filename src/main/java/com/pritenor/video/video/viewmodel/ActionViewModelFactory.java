/*
 * Builds a BannedReplyViewModel from a BannedReplyRepo and a Context for Dagger. get() forwards
 * the stored providers to provideInstance, which pulls one value from each and calls the
 * constructor; newInstance does the same with values already resolved, and create only wraps the
 * providers in a new factory.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.BannedReplyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link BannedReplyViewModel}.
 */
public final class ActionViewModelFactory implements Factory<BannedReplyViewModel> {
  private final Provider<BannedReplyRepo> bannedReplyRepoProvider;

  private final Provider<Context> contextProvider;

  public ActionViewModelFactory(
      Provider<BannedReplyRepo> bannedReplyRepoProvider, Provider<Context> contextProvider) {
    this.bannedReplyRepoProvider = bannedReplyRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannedReplyViewModel get() {
    // Each call resolves both providers again and constructs a new view model.
    return
        provideInstance(bannedReplyRepoProvider, contextProvider);
  }

  public static ActionViewModelFactory create(
      Provider<BannedReplyRepo> bannedReplyRepoProvider, Provider<Context> contextProvider) {
    return new ActionViewModelFactory(bannedReplyRepoProvider, contextProvider);
  }

  public static BannedReplyViewModel provideInstance(
      Provider<BannedReplyRepo> bannedReplyRepoProvider, Provider<Context> contextProvider) {
    // Arguments must stay in the repo-then-context order of the view model's constructor.
    return
        new BannedReplyViewModel(bannedReplyRepoProvider.get(), contextProvider.get());
  }

  public static BannedReplyViewModel newInstance(
      BannedReplyRepo bannedReplyRepo, Context context) {
    return new BannedReplyViewModel(bannedReplyRepo, context);
  }
}
