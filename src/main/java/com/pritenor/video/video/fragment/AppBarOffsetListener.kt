/*
 * Cross-fades the playlist header and the toolbar title as the app bar collapses, using how far
 * the header has collapsed past the toolbar as a fraction.
 */
package com.pritenor.video.video.fragment

import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val fragment: PlaylistDetailFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val headerLayoutHeight = fragment.binding.headerBinding.root.height
        val toolbarHeight = fragment.binding.toolbar.height
        // Example: header 600, toolbar 100, offset -250 gives 0.5, and offset -500 gives 1 (fully
        // collapsed).
        val scale = -offset / (1f * (headerLayoutHeight - toolbarHeight))

        // Below half, the header fades from 1 to 0 and the title stays hidden; from half on, the
        // header is hidden while title and divider fade from 0 to 1.
        if (scale < 0.5f) {
            fragment.binding.titleText.alpha = 0f
            fragment.binding.headerBinding.rootLayout.alpha = 1 - (scale / 0.5f)
        } else {
            fragment.binding.headerBinding.rootLayout.alpha = 0f
            val titleAlpha = (scale - 0.5f) / 0.5f
            fragment.binding.titleText.alpha = titleAlpha
            fragment.binding.divider.alpha = titleAlpha
        }

        // Divider and shadow show only at exact full collapse.
        if (scale == 1f) {
            fragment.binding.divider.visibility = View.VISIBLE
            fragment.binding.shadowView.alpha = scale
        } else {
            fragment.binding.shadowView.alpha = 0f
            fragment.binding.divider.visibility = View.INVISIBLE
        }
    }
}
