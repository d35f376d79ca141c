/*
 * Hands out CoreInitializer objects through one static factory instance. get(), newPlainItem and
 * createPlainItem each construct a new one per call, with no arguments.
 */
package com.pritenor.video.common.initializer.impl;

import dagger.internal.Factory;

public final class PlainFactory implements Factory<CoreInitializer> {
  private static final PlainFactory INSTANCE = new PlainFactory();

  public static PlainFactory getInstance() {
    return INSTANCE;
  }

  public static CoreInitializer newPlainItem() {
    return new CoreInitializer();
  }

  public static CoreInitializer createPlainItem() {
    return new CoreInitializer();
  }

  @Override
  public CoreInitializer get() {
    return createPlainItem();
  }
}
