package com.pritenor.video.common.d.module;

import com.pritenor.video.api.SuggestServiceWrapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a SuggestServiceWrapper built by ServiceModule from a Retrofit. No instance is kept here,
 * so every get() pulls a Retrofit from the provider and calls the module again.
 */
public final class ApiServiceFactory implements Factory<SuggestServiceWrapper> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  public ApiServiceFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SuggestServiceWrapper get() {
    return provideFromProvider(module, provider);
  }

  public static ApiServiceFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static SuggestServiceWrapper provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    return provideApiService(module, provider.get());
  }

  /**
   * If provideLikeRepository returns null, checkNotNull throws a NullPointerException with the
   * message, so callers never receive null.
   */
  public static SuggestServiceWrapper provideApiService(ServiceModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideSuggestServiceWrapper(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
