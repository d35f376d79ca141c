package com.pritenor.video.common.widget.superlike

import android.graphics.Bitmap

/**
 * Supplies the pictures of a super like: the emojis that erupt and the count shown above the button.
 */
interface BitmapProvider {
    fun getEmojiBitmap(index: Int): Bitmap?

    fun getNumberBitmap(number: Int): Bitmap?

    fun release()
}
