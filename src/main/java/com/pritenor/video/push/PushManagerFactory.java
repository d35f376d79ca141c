/*
 * Produces PushDetailViewModel objects from a VideoRepo, a Context and a BiReporter. get() passes
 * the three stored providers to provideInstance, which reads them in order and calls the view
 * model constructor. newInstance builds one directly from values already in hand. Nothing is
 * cached, so each get() returns a separate view model.
 */
package com.pritenor.video.push;

import android.content.Context;

import com.pritenor.video.comment.data.VideoRepo;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushManagerFactory implements Factory<PushDetailViewModel> {
  /**
   * Held unread until get(); a null provider stored here is only noticed when get() calls it, not
   * in the constructor.
   */
  private final Provider<VideoRepo> repoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BiReporter> reportProvider;

  public PushManagerFactory(
      Provider<VideoRepo> repoProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.reportProvider = reportProvider;
  }

  @Override
  public PushDetailViewModel get() {
    return provideInstance(repoProvider, contextProvider, reportProvider);
  }

  public static PushManagerFactory create(
      Provider<VideoRepo> repoProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    return new PushManagerFactory(repoProvider, contextProvider, reportProvider);
  }

  /**
   * Proxies {@link PushDetailViewModel#PushDetailViewModel(VideoRepo, Context, BiReporter)}.
   */
  public static PushDetailViewModel newInstance(
      VideoRepo repo, Context context, BiReporter report) {
    return new PushDetailViewModel(repo, context, report);
  }

  /**
   * The provider values go to the constructor in the order repo, context, reporter, matching the
   * parameter list of newInstance.
   */
  public static PushDetailViewModel provideInstance(
      Provider<VideoRepo> repoProvider, Provider<Context> contextProvider,
      Provider<BiReporter> reportProvider) {
    return new PushDetailViewModel(repoProvider.get(), contextProvider.get(), reportProvider.get());
  }
}
