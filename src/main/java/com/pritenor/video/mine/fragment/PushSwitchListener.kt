/*
 * Handles the push switch. It saves the new state through the fragment's settings manager, then
 * posts an EnablePushChangeEvent carrying the same value.
 */
package com.pritenor.video.mine.fragment

import com.pritenor.ui.widget.SwitchButton
import com.pritenor.video.common.data.event.EnablePushChangeEvent
import com.pritenor.video.common.util.EventBusHelper

internal class PushSwitchListener(val fragment: SettingFragment) :
    SwitchButton.OnSwitchCheckedListener {
    override fun onCheckedChanged(mSwitchButton: SwitchButton?, isChecked: Boolean) {
        fragment.settingsManager.setPush(isChecked)
        EventBusHelper.post(EnablePushChangeEvent(isChecked))
    }
}
