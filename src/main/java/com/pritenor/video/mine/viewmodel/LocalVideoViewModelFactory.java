/*
 * Builds LocalVideoViewModel objects from a Context, taken from a stored provider on each get() or
 * supplied directly to newInstance.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideoViewModelFactory implements Factory<LocalVideoViewModel> {
	private final Provider<Context> contextProvider;

	public LocalVideoViewModelFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static LocalVideoViewModelFactory create(Provider<Context> contextProvider) {
    return new LocalVideoViewModelFactory(contextProvider);
  }

  public static LocalVideoViewModel provideInstance(Provider<Context> contextProvider) {
    // Resolves the context and constructs a fresh view model; nothing is cached between calls.
    return new LocalVideoViewModel(contextProvider.get());
  }

  public static LocalVideoViewModel newInstance(Context context) {
    // Bypasses the provider.
    return new LocalVideoViewModel(context);
  }

  @Override
  public LocalVideoViewModel get() {
    return provideInstance(contextProvider);
  }
}
