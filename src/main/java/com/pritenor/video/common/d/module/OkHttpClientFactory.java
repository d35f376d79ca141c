/*
 * Supplies an OkHttpClient by passing a Context to NetworkModule.provideOkHttpClient. get()
 * forwards the stored module and Context provider to provideFromProvider, which resolves the
 * Context and calls provideOkHttpClient. Nothing is cached, so each get() makes a new module call.
 */
package com.pritenor.video.common.d.module;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFromProvider(module, contextProvider);
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideFromProvider(NetworkModule module,
      Provider<Context> contextProvider) {
    return provideOkHttpClient(module, contextProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      Context context) {
    // A null client from the module becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(module.provideOkHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
