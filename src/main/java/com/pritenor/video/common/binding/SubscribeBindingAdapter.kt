/*
 * Binds subscription and loading state to two subscribe widget types. Each attribute has one
 * overload per widget class, and data binding picks the overload by the view's type; the integer
 * state becomes true only when it equals 1.
 */
package com.pritenor.video.common.binding

import androidx.databinding.BindingAdapter
import com.pritenor.video.common.widget.SubscribeView
import com.pritenor.video.common.widget.SubscribeView2
import kotlin.jvm.JvmStatic

object SubscribeBindingAdapter {

    @JvmStatic
    @BindingAdapter("app:subscribeState")
    fun setSubscribeState(subscribeView: SubscribeView, subscribeState: Int) {
        // Any value other than 1, including 0, renders as not subscribed.
        subscribeView.updateView(subscribeState == 1)
    }

    @JvmStatic
    @BindingAdapter("app:subscribeState")
    fun setSubscribeState(subscribeView: SubscribeView2, subscribeState: Int) {
        subscribeView.updateView(
            subscribeState == 1
        )
    }

    @JvmStatic
    @BindingAdapter("app:subLoadingState")
    fun setSubLoadingState(subscribeView: SubscribeView, isLoading: Boolean) {
        subscribeView.updateLoadingView(isLoading)
    }

    @JvmStatic
    @BindingAdapter("app:subLoadingState")
    fun setSubLoadingState(subscribeView: SubscribeView2, isLoading: Boolean) {
        subscribeView.updateLoadingView(isLoading)
    }
}
