/*
 * Supplies AuthorFeedSubcomponent.Builder objects, each an inner instance of the AppComponentImpl2
 * held here.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.author.di.AuthorFeedModule;
import javax.inject.Provider;

class AuthorFeedSubcomponentBuilderProvider implements
    Provider<AuthorFeedModule.AuthorFeedSubcomponent.Builder> {
  /**
   * Enclosing instance for each builder; set once by the constructor and final afterwards.
   */
  final AppComponentImpl2 component;

  AuthorFeedSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AuthorFeedModule.AuthorFeedSubcomponent.Builder get() {
    return component.new AuthorFeedSubcomponentBuilderImpl();
  }
}
