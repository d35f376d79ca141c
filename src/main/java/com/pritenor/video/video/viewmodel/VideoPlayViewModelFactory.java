/*
 * Produces VideoPlayViewModel instances for Dagger from a VideoRepo, a Context and a BiReporter.
 * get() hands the stored providers to provideInstance, which resolves each once and calls the
 * constructor; newInstance takes resolved values and create only builds the factory around the
 * providers.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link VideoPlayViewModel}.
 */
public final class VideoPlayViewModelFactory implements Factory<VideoPlayViewModel> {
  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiReporter> reporterProvider;

  public VideoPlayViewModelFactory(
      Provider<VideoRepo> videoRepoProvider,
      Provider<Context> contextProvider,
      Provider<BiReporter> reporterProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.contextProvider = contextProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public VideoPlayViewModel get() {
    // Each call resolves the providers again and constructs a new view model.
    return
        provideInstance(videoRepoProvider, contextProvider, reporterProvider);
  }

  public static VideoPlayViewModelFactory create(
      Provider<VideoRepo> videoRepoProvider,
      Provider<Context> contextProvider,
      Provider<BiReporter> reporterProvider) {
    return new VideoPlayViewModelFactory(videoRepoProvider, contextProvider, reporterProvider);
  }

  public static VideoPlayViewModel provideInstance(
      Provider<VideoRepo> videoRepoProvider,
      Provider<Context> contextProvider,
      Provider<BiReporter> reporterProvider) {
    // This constructor takes repo, context, reporter, with the context second, unlike
    // VideoDetailViewModel's repo, reporter, context; keep this order when editing.
    return
        new VideoPlayViewModel(
            videoRepoProvider.get(), contextProvider.get(), reporterProvider.get());
  }

  public static VideoPlayViewModel newInstance(
      VideoRepo videoRepo, Context context, BiReporter reporter) {
    return new VideoPlayViewModel(videoRepo, context, reporter);
  }
}
