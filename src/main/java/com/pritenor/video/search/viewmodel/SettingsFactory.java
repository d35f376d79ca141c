/*
 * Produces SearchHistoryViewModel instances that depend only on a Context. The instance method
 * get() passes its stored provider to provideSettings, which reads it once and constructs the view
 * model. newInstance takes a Context directly, and create wraps the constructor.
 */
package com.pritenor.video.search.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<SearchHistoryViewModel> {
    private final Provider<Context> contextProvider;

    public SettingsFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchHistoryViewModel get() {
        return provideSettings(contextProvider);
    }

    public static SettingsFactory create(Provider<Context> contextProvider) {
        return new SettingsFactory(contextProvider);
    }

    public static SearchHistoryViewModel provideSettings(Provider<Context> contextProvider) {
        // Nothing is cached here, so every call builds another SearchHistoryViewModel.
        return new SearchHistoryViewModel(contextProvider.get());
    }

    public static SearchHistoryViewModel newInstance(Context context) {
        return new SearchHistoryViewModel(context);
    }
}
