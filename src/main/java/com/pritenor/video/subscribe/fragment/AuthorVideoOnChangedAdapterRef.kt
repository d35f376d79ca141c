/*
 * Exposes one AuthorVideoFragment's nullable adapter property as a bound, mutable Kotlin property
 * reference, so holders read or replace that fragment's adapter through get and set, while name,
 * owner and signature identify the property.
 */
package com.pritenor.video.subscribe.fragment

import com.pritenor.video.subscribe.adapter.AuthorVideoAdapter
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the fragment's mutable `adapter` property.
 */
internal class AuthorVideoOnChangedAdapterRef constructor(
  receiver: AuthorVideoFragment
) : MutablePropertyReference0 (receiver) {
  /**
   * The constructor only accepts AuthorVideoFragment, so this cast cannot fail.
   */
  override fun get(): Any? {
    return (receiver as AuthorVideoFragment).adapter
  }

  override fun set(value: Any?) {
    (receiver as AuthorVideoFragment).adapter = value as AuthorVideoAdapter?
  }

  override val name: String
    get() = "adapter"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(AuthorVideoFragment::class.java)

  override fun getSignature(): String =
    "getAdapter()Lcom/pritenor/video/subscribe/adapter/AuthorVideoAdapter;"
}
