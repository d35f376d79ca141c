/*
 * Turns ServiceModule.providePlaylistApiWrapper into a Dagger Factory by splitting the work into
 * three calls: get() forwards the stored fields, provideFromProvider resolves a Retrofit, and
 * provideHomeBannerRepository calls the module and checks the result.
 */
package com.pritenor.video.common.d.module;

import com.pritenor.video.home.data.PlaylistApiWrapper;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies a PlaylistApiWrapper from ServiceModule.providePlaylistApiWrapper. The factory holds only the
 * module and the provider, so repeated get() calls each run the module method again.
 */
public final class HomeBannerRepositoryFactory implements Factory<PlaylistApiWrapper> {
  private final ServiceModule module;
  private final Provider<Retrofit> provider;

  /**
   * Only stores its arguments; nothing is resolved until get() runs.
   */
  public HomeBannerRepositoryFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlaylistApiWrapper get() {
    return provideFromProvider(module, provider);
  }

  public static HomeBannerRepositoryFactory create(ServiceModule module,
      Provider<Retrofit> provider) {
    return new HomeBannerRepositoryFactory(module, provider);
  }

  public static PlaylistApiWrapper provideFromProvider(ServiceModule module,
      Provider<Retrofit> provider) {
    return provideHomeBannerRepository(module, provider.get());
  }

  public static PlaylistApiWrapper provideHomeBannerRepository(ServiceModule module,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a PlaylistApiWrapper from here is never null.
    return Preconditions.checkNotNull(module.providePlaylistApiWrapper(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
