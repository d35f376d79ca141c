/*
 * Creates VideoDetailViewModel objects for Dagger from a VideoRepo, a BiReporter and a Context.
 * The constructor stores the providers; get() passes them to provideInstance, which resolves each
 * and calls the view model constructor, while newInstance accepts resolved values and create only
 * wraps the providers.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link VideoDetailViewModel}.
 */
public final class VideoDetailViewModelFactory implements Factory<VideoDetailViewModel> {
  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<BiReporter> reporterProvider;

  private final Provider<Context> contextProvider;

  public VideoDetailViewModelFactory(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.reporterProvider = reporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    // No instance is cached, so each get() returns a new view model.
    return
        provideInstance(videoRepoProvider, reporterProvider, contextProvider);
  }

  public static VideoDetailViewModelFactory create(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    return new VideoDetailViewModelFactory(videoRepoProvider, reporterProvider, contextProvider);
  }

  public static VideoDetailViewModel provideInstance(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    // Order is repo, reporter, context, as in the constructor; VideoPlayViewModelFactory passes
    // the same three types in a different order, so argument lists cannot be copied between the
    // two.
    return
        new VideoDetailViewModel(
            videoRepoProvider.get(), reporterProvider.get(), contextProvider.get());
  }

  public static VideoDetailViewModel newInstance(
      VideoRepo videoRepo, BiReporter reporter, Context context) {
    return new VideoDetailViewModel(videoRepo, reporter, context);
  }
}
