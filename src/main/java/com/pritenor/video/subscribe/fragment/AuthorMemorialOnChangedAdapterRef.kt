/*
 * Exposes one AuthorMemorialFragment's nullable adapter property as a bound, mutable Kotlin
 * property reference, so code holding it reads or replaces that fragment's adapter through get and
 * set, while name, owner and signature identify the property.
 */
package com.pritenor.video.subscribe.fragment

import com.pritenor.video.subscribe.adapter.AuthorMemorialAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the fragment's mutable `adapter` property.
 */
internal class AuthorMemorialOnChangedAdapterRef constructor(
  receiver: AuthorMemorialFragment
) : MutablePropertyReference0 (receiver) {
  override fun get(): Any? {
    return (receiver as AuthorMemorialFragment).adapter
  }

  /**
   * A null value clears the adapter; a non-null value of another type throws ClassCastException.
   */
  override fun set(value: Any?) {
    (receiver as AuthorMemorialFragment).adapter = value as AuthorMemorialAdapter?
  }

  override val name: String
    get() = "adapter"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(AuthorMemorialFragment::class.java)

  override fun getSignature(): String =
    "getAdapter()Lcom/pritenor/video/subscribe/adapter/AuthorMemorialAdapter;"
}
