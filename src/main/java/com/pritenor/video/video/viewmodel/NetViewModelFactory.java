/*
 * Builds CommentReplyViewModel objects for Dagger from a Context, a CommentRepo and a BiReporter.
 * The stored providers flow from get() into provideInstance, which resolves each and calls the
 * constructor; newInstance takes ready values and create only wraps the providers in a factory.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.CommentRepo;
import com.pritenor.video.report.data.BiReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CommentReplyViewModel}.
 */
public final class NetViewModelFactory implements Factory<CommentReplyViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  private final Provider<BiReporter> reporterProvider;

  public NetViewModelFactory(
      Provider<Context> contextProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<BiReporter> reporterProvider) {
    this.contextProvider = contextProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public CommentReplyViewModel get() {
    // Constructs a new view model on every call rather than returning a cached one.
    return
        provideInstance(contextProvider, commentRepoProvider, reporterProvider);
  }

  public static NetViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<BiReporter> reporterProvider) {
    return new NetViewModelFactory(contextProvider, commentRepoProvider, reporterProvider);
  }

  public static CommentReplyViewModel provideInstance(
      Provider<Context> contextProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<BiReporter> reporterProvider) {
    // Providers are resolved in the constructor's order of context, comment repository, reporter;
    // any change to that constructor must be mirrored here and in newInstance.
    return
        new CommentReplyViewModel(
            contextProvider.get(), commentRepoProvider.get(), reporterProvider.get());
  }

  public static CommentReplyViewModel newInstance(
      Context context, CommentRepo commentRepo, BiReporter reporter) {
    return new CommentReplyViewModel(context, commentRepo, reporter);
  }
}
