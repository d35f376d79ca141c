/*
 * Creates SearchBaseViewModel instances for dependency injection, needing only a Context. get()
 * and provideDatabase read the Context provider at call time and construct a new view model.
 * newInstance takes a Context directly.
 */
package com.pritenor.video.search.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<SearchBaseViewModel> {
    private final Provider<Context> contextProvider;

    public DatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SearchBaseViewModel get() {
        // Every get() call results in a new SearchBaseViewModel.
        return provideDatabase(contextProvider);
    }

    public static DatabaseFactory create(Provider<Context> contextProvider) {
        return new DatabaseFactory(contextProvider);
    }

    public static SearchBaseViewModel provideDatabase(Provider<Context> contextProvider) {
        return new SearchBaseViewModel(contextProvider.get());
    }

    public static SearchBaseViewModel newInstance(Context context) {
        return new SearchBaseViewModel(context);
    }
}
