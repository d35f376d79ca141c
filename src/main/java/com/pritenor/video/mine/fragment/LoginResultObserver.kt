/*
 * Forwards each login result to LoginFragment.processResult, along with the fragment's channel as
 * read at delivery time.
 */
package com.pritenor.video.mine.fragment

import androidx.lifecycle.Observer
import com.pritenor.video.common.RespWrapperEntity
import com.pritenor.video.common.data.entity.LoginEntity

internal class LoginResultObserver(private val owner: LoginFragment) : Observer<RespWrapperEntity<LoginEntity>> {
    override fun onChanged(entity: RespWrapperEntity<LoginEntity>) {
        owner.processResult(entity, owner.channel)
    }
}
