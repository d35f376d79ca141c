/*
 * Reacts once to the main activity's upgrade data, showing a confirm dialog built from the entity
 * when one is present.
 */
package com.pritenor.video

import androidx.lifecycle.Observer
import com.pritenor.video.common.data.entity.UpgradeEntity
import com.pritenor.video.home.fragment.ConfirmDialog
import com.pritenor.video.home.viewmodel.UpgradeViewModel

internal class UpgradeObserver(private val activity: MainActivity, private val viewModel: UpgradeViewModel) :
    Observer<UpgradeEntity?> {

    override fun onChanged(upgradeEntity: UpgradeEntity?) {
        // Detaching first keeps a later value from opening a second dialog.
        viewModel.upgradeData.removeObservers(activity)

        upgradeEntity?.also {
            ConfirmDialog.show(activity.supportFragmentManager, activity.applicationContext, it)
        }
    }
}
