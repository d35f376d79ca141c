/*
 * Mirrors the share sheet's visibility onto playback: playing is disabled while the sheet shows
 * and enabled again when it hides.
 */
package com.pritenor.video.home.fragment

import rx.functions.Action1

class ShowStateListener(private val owner: HomeVideoActionHandler) : Action1<Boolean> {

    override fun call(show: Boolean) {
        if (show) {
            owner.fragment.playHelper.setPlayEnabled(false)
        } else {
            owner.fragment.playHelper.setPlayEnabled(true)
        }
    }
}
