/*
 * Adapts a CompoundButton checked-change event to a callback that also receives a position fixed
 * when the listener was created. This lets one callback serve many buttons and tell them apart.
 */
package com.pritenor.video.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback callback;
    final int position;

    public interface CheckedChangeCallback {
        void onCheckedChanged2(int position, CompoundButton buttonView, boolean isChecked);
    }

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // The callback is called without a null check, so a null callback throws
        // NullPointerException when the button changes.
        callback.onCheckedChanged2(position, v, isChecked);
    }
}
