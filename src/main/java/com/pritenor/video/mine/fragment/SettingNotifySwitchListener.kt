/*
 * Saves each change of the notification switch through the settings fragment's settings manager;
 * no event is posted.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.ui.widget.SwitchButton

internal class SettingNotifySwitchListener(val fragment: SettingFragment) :
    SwitchButton.OnSwitchCheckedListener {
    override fun onCheckedChanged(mSwitchButton: SwitchButton?, isChecked: Boolean) {
        fragment.settingsManager.setNotify(isChecked)
    }
}
