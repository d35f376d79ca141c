/*
 * Click handler for clearing the cache. It calls clearCacheData only when CacheManager reports a
 * non-zero cache size.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import com.pritenor.core.manager.CacheManager

internal class SettingClearCacheClickListener(val fragment: SettingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // context!! throws if the fragment is detached.
        if (CacheManager.getCacheSize(fragment.context!!) != 0L) {
            fragment.clearCacheData()
        }
    }
}
