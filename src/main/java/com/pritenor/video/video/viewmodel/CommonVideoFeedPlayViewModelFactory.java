/*
 * Creates CommonVideoFeedPlayViewModel objects for Dagger from a VideoRepo, a BiReporter and a
 * Context. The constructor stores the three providers, and get() passes them to provideInstance,
 * which resolves each one and calls the view model constructor; newInstance accepts
 * already-resolved values and create only builds the factory.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CommonVideoFeedPlayViewModel}.
 */
public final class CommonVideoFeedPlayViewModelFactory implements Factory<CommonVideoFeedPlayViewModel> {
  private final Provider<VideoRepo> videoRepoProvider;

  private final Provider<BiReporter> reporterProvider;

  private final Provider<Context> contextProvider;

  public CommonVideoFeedPlayViewModelFactory(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.reporterProvider = reporterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonVideoFeedPlayViewModel get() {
    // A fresh view model is built on every call; nothing is cached here.
    return
        provideInstance(videoRepoProvider, reporterProvider, contextProvider);
  }

  public static CommonVideoFeedPlayViewModelFactory create(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    return new CommonVideoFeedPlayViewModelFactory(videoRepoProvider, reporterProvider, contextProvider);
  }

  public static CommonVideoFeedPlayViewModel provideInstance(
      Provider<VideoRepo> videoRepoProvider,
      Provider<BiReporter> reporterProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved left to right, repo then reporter then context, matching the
    // constructor's parameter order; since the three types differ, reordering the arguments would
    // not compile.
    return
        new CommonVideoFeedPlayViewModel(
            videoRepoProvider.get(), reporterProvider.get(), contextProvider.get());
  }

  public static CommonVideoFeedPlayViewModel newInstance(
      VideoRepo videoRepo, BiReporter reporter, Context context) {
    return new CommonVideoFeedPlayViewModel(videoRepo, reporter, context);
  }
}
