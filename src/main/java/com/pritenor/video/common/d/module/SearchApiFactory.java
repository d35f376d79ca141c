/*
 * Exposes ServiceModule.provideVideoRepo through Dagger's Factory interface in three steps: get()
 * forwards the stored fields, provideFromProvider resolves the Retrofit, and provideSearchApi
 * makes the module call with a null check.
 */
package com.pritenor.video.common.d.module;

import com.pritenor.video.comment.data.VideoRepo;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a VideoRepo from ServiceModule.provideVideoRepo. Each get() fetches a Retrofit and
 * calls the module again, and no result is kept.
 */
public final class SearchApiFactory implements Factory<VideoRepo> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  public SearchApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public VideoRepo get() {
    return provideFromProvider(module, provider);
  }

  /**
   * Same as the constructor; each call yields a new factory.
   */
  public static SearchApiFactory create(ServiceModule module, Provider<Retrofit> provider) {
    return new SearchApiFactory(module, provider);
  }

  public static VideoRepo provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    return provideSearchApi(module, provider.get());
  }

  public static VideoRepo provideSearchApi(ServiceModule module,
      Retrofit retrofit) {
    // A null VideoRepo from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVideoRepo(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
