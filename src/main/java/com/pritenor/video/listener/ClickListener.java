/*
 * Adapts a View click to a callback that also receives a position fixed when the listener was
 * created. This lets one handler tell many clicked items apart.
 */
package com.pritenor.video.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Forwards the stored position and the clicked view. A null callback throws
        // NullPointerException here.
        callback.onItemClick(position, v);
    }
}
