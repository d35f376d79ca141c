/*
 * Wraps ServiceModule.provideVideoDbCache as a Dagger Factory. The instance only holds the module
 * and a Retrofit provider, while the static provideFromProvider and provideVideoApi do the
 * resolving and the module call, both for get() and for any direct caller.
 */
package com.pritenor.video.common.d.module;

import com.pritenor.video.api.VideoDbCache;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a VideoDbCache from ServiceModule.provideVideoDbCache. It builds on a Retrofit pulled
 * from the provider on every get().
 */
public final class VideoApiFactory implements Factory<VideoDbCache> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  public VideoApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VideoDbCache get() {
    return provideFromProvider(module, provider);
  }

  public static VideoApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new VideoApiFactory(module, provider);
  }

  public static VideoDbCache provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    return provideVideoApi(module, provider.get());
  }

  public static VideoDbCache provideVideoApi(ServiceModule module,
      Retrofit retrofit) {
    // checkNotNull turns a null VideoDbCache into a NullPointerException with this message instead
    // of returning it.
    return Preconditions.checkNotNull(module.provideVideoDbCache(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
