/*
 * Wraps one AuthorMemorialFragment's nullable adapter as a bound, mutable Kotlin property
 * reference: get and set go straight to that fragment's field, and name, owner and signature
 * describe the property for reflection.
 */
package com.pritenor.video.subscribe.fragment

import com.pritenor.video.subscribe.adapter.AuthorMemorialAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the fragment's mutable `adapter` property.
 */
internal class AuthorMemorialOnDestroyViewAdapterRef constructor(
  receiver: AuthorMemorialFragment
) : MutablePropertyReference0 (receiver) {
  override fun get(): Any? {
    return (receiver as AuthorMemorialFragment).adapter
  }

  override fun set(value: Any?) {
    (receiver as AuthorMemorialFragment).adapter = value as AuthorMemorialAdapter?
  }

  override val name: String
    get() = "adapter"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(AuthorMemorialFragment::class.java)

  /**
   * JVM method descriptor of the getter: no parameters, returning AuthorMemorialAdapter.
   */
  override fun getSignature(): String =
    "getAdapter()Lcom/pritenor/video/subscribe/adapter/AuthorMemorialAdapter;"
}
