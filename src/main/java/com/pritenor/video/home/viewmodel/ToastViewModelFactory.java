/*
 * Builds ContextViewModel instances for dependency injection from a single Context provider, which
 * get() resolves through provideInstance on each call. newInstance takes a Context directly.
 */
package com.pritenor.video.home.viewmodel;

import android.content.Context;

import javax.inject.Provider;

public final class ToastViewModelFactory implements dagger.internal.Factory<ContextViewModel> {
    private final Provider<Context> contextProvider;

    public ToastViewModelFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ToastViewModelFactory create(Provider<Context> contextProvider) {
        return new ToastViewModelFactory(contextProvider);
    }

    public static ContextViewModel provideInstance(Provider<Context> contextProvider) {
        // The provider is consulted only when an instance is built, so creating the factory
        // resolves nothing.
        return new ContextViewModel(contextProvider.get());
    }

    public static ContextViewModel newInstance(Context context) {
        return new ContextViewModel(context);
    }

    @Override
    public ContextViewModel get() {
        return provideInstance(contextProvider);
    }
}
