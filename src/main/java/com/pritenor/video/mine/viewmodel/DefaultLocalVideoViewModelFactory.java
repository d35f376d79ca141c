/*
 * Builds DefaultLocalVideoViewModel objects whose only dependency is a Context, resolved from a
 * stored provider on every get() or passed directly to newInstance.
 */
package com.pritenor.video.mine.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLocalVideoViewModelFactory implements Factory<DefaultLocalVideoViewModel> {
	private final Provider<Context> contextProvider;

	public DefaultLocalVideoViewModelFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static DefaultLocalVideoViewModelFactory create(Provider<Context> contextProvider) {
    return new DefaultLocalVideoViewModelFactory(contextProvider);
  }

  public static DefaultLocalVideoViewModel provideInstance(Provider<Context> contextProvider) {
    return new DefaultLocalVideoViewModel(contextProvider.get());
  }

  /**
   * Takes an already resolved Context and bypasses the provider.
   */
  public static DefaultLocalVideoViewModel newInstance(Context context) {
    return new DefaultLocalVideoViewModel(context);
  }

  @Override
  public DefaultLocalVideoViewModel get() {
    // Returns a new view model per call, and the context provider is asked each time.
    return provideInstance(contextProvider);
  }
}
