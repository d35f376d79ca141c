package com.pritenor.video.common.d.module;

import com.pritenor.video.api.SuggestServiceWrapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a SuggestServiceWrapper built by AppModule from a Retrofit. No instance is kept here,
 * so every get() pulls a Retrofit from the provider and calls the module again.
 */
public final class ApiServiceFactory implements Factory<SuggestServiceWrapper> {
  private final AppModule module;
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(AppModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SuggestServiceWrapper get() {
    return provideFromProvider(module, provider);
  }

  public static ApiServiceFactory create(AppModule module, Provider<Retrofit> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static SuggestServiceWrapper provideFromProvider(AppModule module,
      Provider<Retrofit> provider) {
    return provideApiService(module, provider.get());
  }

  /**
   * If provideLikeRepository returns null, checkNotNull throws a NullPointerException with the
   * message, so callers never receive null.
   */
  public static SuggestServiceWrapper provideApiService(AppModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideLikeRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
