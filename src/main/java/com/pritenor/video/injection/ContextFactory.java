/*
 * Builds AppContextModel instances for the dependency graph from a Context supplied through a
 * Provider. get() defers to the static helper, which reads the Context and wraps it in a fresh
 * AppContextModel on every call, while newInstance wraps a Context the caller already holds.
 */
package com.pritenor.video.injection;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<AppContextModel> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static AppContextModel newInstanceFromProvider(Provider<Context> contextProvider) {
        return new AppContextModel(contextProvider.get());
    }

    public static AppContextModel newInstance(Context context) {
        return new AppContextModel(context);
    }

    @Override
    public AppContextModel get() {
        return newInstanceFromProvider(contextProvider);
    }
}
