/*
 * Finds a fragment of one exact class in a FragmentManager. The public entry always searches by
 * class because it passes a null tag.
 */
package com.pritenor.video.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.BaseFragment

object FragmentFinder {

    fun <T : BaseFragment> findFragment(
        fragmentManager: FragmentManager,
        fragmentClass: Class<T>
    ): T? {
        return findFragmentByTag(fragmentClass, null, fragmentManager)
    }

    private fun <T : BaseFragment> findFragmentByTag(
        fragmentClass: Class<T>,
        tag: String?,
        fragmentManager: FragmentManager
    ): T? {
        val fragment: Fragment?
        if (tag == null) {
            val allFragments = fragmentManager.fragments
            fragment = if (allFragments.size > 0) {
                allFragments.find { f ->
                    f is BaseFragment && f.javaClass.name == fragmentClass.name
                }
            } else {
                null
            }

        } else {
            fragment = fragmentManager.findFragmentByTag(tag)
        }
        // Unchecked cast. Returns null when no fragment matches or the manager has no fragments.
        return fragment as T?
    }
}
