/*
 * Shared factory with no fields for StatelessItem. get() calls createStatelessItem, and both it
 * and newStatelessItem build a new StatelessItem every time, so callers never receive the same
 * object twice.
 */
package com.pritenor.video.common.initializer.impl;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<StatelessItem> {
  private static final StatelessFactory INSTANCE = new StatelessFactory();

  public static StatelessFactory getInstance() {
    return INSTANCE;
  }

  public static StatelessItem newStatelessItem() {
    return new StatelessItem();
  }

  public static StatelessItem createStatelessItem() {
    return new StatelessItem();
  }

  @Override
  public StatelessItem get() {
    return createStatelessItem();
  }
}
