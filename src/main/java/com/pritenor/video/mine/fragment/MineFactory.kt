/*
 * Supplies a new MemorialHistoryFragment on every call to create.
 */
package com.pritenor.video.mine.fragment

object MineFactory {
    fun create(): MemorialHistoryFragment {
        return MemorialHistoryFragment()
    }
}
