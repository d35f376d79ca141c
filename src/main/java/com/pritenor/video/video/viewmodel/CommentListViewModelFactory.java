/*
 * Supplies CommentListViewModel instances to Dagger from a Context and a CommentRepo. get()
 * delegates to provideInstance, which resolves each provider once per call and passes the results
 * to the constructor; newInstance skips the providers and create only wraps them.
 */
package com.pritenor.video.video.viewmodel;

import android.content.Context;

import com.pritenor.video.comment.data.CommentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for {@link CommentListViewModel}.
 */
public final class CommentListViewModelFactory implements Factory<CommentListViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentRepo> dataProvider;

  public CommentListViewModelFactory(Provider<Context> contextProvider, Provider<CommentRepo> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CommentListViewModel get() {
    // No instance is kept, so every get() yields a new view model built from fresh provider
    // lookups.
    return
        provideInstance(contextProvider, dataProvider);
  }

  public static CommentListViewModelFactory create(
      Provider<Context> contextProvider, Provider<CommentRepo> dataProvider) {
    return new CommentListViewModelFactory(contextProvider, dataProvider);
  }

  public static CommentListViewModel provideInstance(
      Provider<Context> contextProvider, Provider<CommentRepo> dataProvider) {
    return new CommentListViewModel(contextProvider.get(), dataProvider.get());
  }

  public static CommentListViewModel newInstance(Context context, CommentRepo data) {
    return new CommentListViewModel(context, data);
  }
}
