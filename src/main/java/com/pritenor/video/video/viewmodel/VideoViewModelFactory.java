/*
 * Builds VideoViewModel objects for Dagger from a single Context dependency; get() routes through
 * provideInstance, which resolves the provider and calls the constructor, while newInstance takes
 * a resolved Context.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link VideoViewModel}.
 */
public final class VideoViewModelFactory implements Factory<VideoViewModel> {
  private final Provider<Context> contextProvider;

  public VideoViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoViewModel get() {
    // Each call creates a new view model; nothing is cached.
    return
        provideInstance(contextProvider);
  }

  public static VideoViewModelFactory create(Provider<Context> contextProvider) {
    return new VideoViewModelFactory(contextProvider);
  }

  public static VideoViewModel provideInstance(Provider<Context> contextProvider) {
    return new VideoViewModel(contextProvider.get());
  }

  public static VideoViewModel newInstance(Context context) {
    return new VideoViewModel(context);
  }
}
