/*
 * Builds a VideoDetailRecomFragment that carries its video id in its arguments bundle.
 */
package com.pritenor.video.video.fragment

import android.os.Bundle

object VideoDetailFragmentFactory {

    @JvmStatic
    fun newInstance(videoId: String?): VideoDetailRecomFragment {
        val fragment = VideoDetailRecomFragment()
        val data = Bundle()
        // A null id is stored as an empty string, so the "videoId" key is always present.
        data.putString("videoId", videoId ?: "")
        fragment.arguments = data
        return fragment
    }
}
