/*
 * Acts as the source of an Rx Observable that loads the dialog's lessImageUrl as a Drawable
 * through Glide, keeping the fetched data in the disk cache (DiskCacheStrategy.DATA).
 * submit().get() blocks the subscribing thread until Glide finishes.
 */
package com.pritenor.video.common.widget

import android.app.Activity
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class DrawableLoadSubscriber(
    private val owner: ImageDetailDialog
) : ObservableOnSubscribe<Drawable> {
    override fun subscribe(it: ObservableEmitter<Drawable>) {
        try {
            it.onNext(
                Glide.with(owner.activity as Activity)
                    .asDrawable()
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .load(owner.lessImageUrl)
                    .submit()
                    .get()
            )
        } catch (e: Exception) {
            // Any exception in the load, the wait or the activity cast ends the stream here. On
            // success, one item is emitted.
            it.onError(e)
        }
    }
}
