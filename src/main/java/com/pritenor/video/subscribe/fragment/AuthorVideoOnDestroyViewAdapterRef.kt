/*
 * Wraps one AuthorVideoFragment's nullable adapter as a bound, mutable Kotlin property reference:
 * get and set act on that fragment's field, and name, owner and signature describe the property
 * for reflection.
 */
package com.pritenor.video.subscribe.fragment

import com.pritenor.video.subscribe.adapter.AuthorVideoAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the fragment's mutable `adapter` property.
 */
internal class AuthorVideoOnDestroyViewAdapterRef constructor(
  receiver: AuthorVideoFragment
) : MutablePropertyReference0 (receiver) {
  override fun get(): Any? {
    return (receiver as AuthorVideoFragment).adapter
  }

  override fun set(value: Any?) {
    (receiver as AuthorVideoFragment).adapter = value as AuthorVideoAdapter?
  }

  override val name: String
    get() = "adapter"

  /**
   * The owner is the fragment's class, not this reference class.
   */
  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(AuthorVideoFragment::class.java)

  override fun getSignature(): String =
    "getAdapter()Lcom/pritenor/video/subscribe/adapter/AuthorVideoAdapter;"
}
