/*
 * Builds a Retrofit from an OkHttpClient through NetworkModule.provideRetrofit. get() passes the
 * stored module and client provider to provideFromProvider, which resolves the client and calls
 * provideRetrofit. With no caching, each get() asks for a client and calls the module again.
 */
package com.pritenor.video.common.d.module;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideFromProvider(module, clientProvider);
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideFromProvider(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return provideRetrofit(module, clientProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
