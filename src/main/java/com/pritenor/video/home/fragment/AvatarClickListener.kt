package com.pritenor.video.home.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import base.lib.core.util.click.ClickGuard

/**
 * The avatar in the tab host's top bar opens the mine page through the tab host's nav action.
 */
class AvatarClickListener(private val host: TabHostFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickGuard.isFastClick()) return
        NavHostFragment.findNavController(host).navigate(TabNavActions.toMineTab())
    }
}
