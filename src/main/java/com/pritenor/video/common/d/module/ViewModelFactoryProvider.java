/*
 * Supplies a ViewModelFactory built from the map of ViewModel classes to their providers. get()
 * resolves the whole map from its provider and passes it to provideViewModelFactory, which
 * constructs a new ViewModelFactory each time; nothing is cached.
 */
package com.pritenor.video.common.d.module;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    this.providerMap = providerMap;
  }

  @Override
  public ViewModelFactory get() {
    return provideFromProvider(providerMap);
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    return new ViewModelFactoryProvider(providerMap);
  }

  public static ViewModelFactory provideFromProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMap) {
    return provideViewModelFactory(providerMap.get());
  }

  public static ViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    // No null check is needed here, unlike in the module-backed factories, because a constructor
    // call cannot return null.
    return new ViewModelFactory(providerMap);
  }
}
