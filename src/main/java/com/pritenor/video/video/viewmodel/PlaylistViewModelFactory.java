/*
 * Supplies PlaylistViewModel instances for Dagger from a Context and a ListVideoLikeServiceImpl.
 * get() forwards the stored providers to provideInstance, which resolves each once and calls the
 * constructor; newInstance uses resolved values and create only wraps the providers.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.home.data.ListVideoLikeServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link PlaylistViewModel}.
 */
public final class PlaylistViewModelFactory implements Factory<PlaylistViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ListVideoLikeServiceImpl> likeServiceProvider;

  public PlaylistViewModelFactory(
      Provider<Context> contextProvider, Provider<ListVideoLikeServiceImpl> likeServiceProvider) {
    this.contextProvider = contextProvider;
    this.likeServiceProvider = likeServiceProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Every call builds a new view model from fresh provider lookups.
    return
        provideInstance(contextProvider, likeServiceProvider);
  }

  public static PlaylistViewModelFactory create(
      Provider<Context> contextProvider, Provider<ListVideoLikeServiceImpl> likeServiceProvider) {
    return new PlaylistViewModelFactory(contextProvider, likeServiceProvider);
  }

  public static PlaylistViewModel provideInstance(
      Provider<Context> contextProvider, Provider<ListVideoLikeServiceImpl> likeServiceProvider) {
    // Context is resolved before the like service, matching the constructor's parameter order.
    return new PlaylistViewModel(contextProvider.get(), likeServiceProvider.get());
  }

  public static PlaylistViewModel newInstance(Context context, ListVideoLikeServiceImpl likeService) {
    return new PlaylistViewModel(context, likeService);
  }
}
