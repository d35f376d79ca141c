/*
 * Removes the attached image: clears the cached image, hides the input container and refreshes the
 * submit state.
 */
package com.pritenor.video.common.widget

import android.view.View

class CommentImageHideClickListener(private val dialog: CommentWriteDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.cacheImage = null
        dialog.binding.inputContainer.visibility = View.GONE
        dialog.updateSubmit()
    }

}
