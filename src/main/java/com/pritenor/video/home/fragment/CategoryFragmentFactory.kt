/*
 * Builds a MemorialFragment whose arguments bundle holds the given category string under the key
 * "category".
 */
package com.pritenor.video.home.fragment

import android.os.Bundle

object CategoryFragmentFactory {
    fun newInstance(category: String): MemorialFragment {
        val fragment = MemorialFragment()
        val args = Bundle()
        args.putString("category", category)
        fragment.arguments = args
        return fragment
    }
}
