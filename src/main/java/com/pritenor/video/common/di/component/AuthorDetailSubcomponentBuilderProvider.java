/*
 * Provides AuthorDetailSubcomponent.Builder objects created inside the AppComponentImpl2 passed in
 * at construction.
 */
package com.pritenor.video.common.di.component;

import com.pritenor.video.author.di.AuthorDetailModule;
import javax.inject.Provider;

class AuthorDetailSubcomponentBuilderProvider implements
    Provider<AuthorDetailModule.AuthorDetailSubcomponent.Builder> {
  final AppComponentImpl2 component;

  AuthorDetailSubcomponentBuilderProvider(AppComponentImpl2 component) {
    this.component = component;
  }

  @Override
  public AuthorDetailModule.AuthorDetailSubcomponent.Builder get() {
    // Returns a new builder on every call, bound to that same component.
    return component.new AuthorDetailSubcomponentBuilderImpl();
  }
}
