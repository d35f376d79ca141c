/*
 * Rebuilds FbProgress.WheelSavedState objects from a Parcel so Android's Parcelable machinery can
 * restore them.
 */
package com.pritenor.ui.flashbar.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Creates [FbProgress.WheelSavedState] instances from a parcel.
 */
class WheelSavedStateCreator internal constructor() : Parcelable.Creator<FbProgress.WheelSavedState> {
    override fun createFromParcel(parcel: Parcel): FbProgress.WheelSavedState {
        return FbProgress.WheelSavedState(parcel)
    }

    /**
     * Hands back an all-null array of the given size for the caller to fill.
     */
    override fun newArray(size: Int): Array<FbProgress.WheelSavedState?> {
        return arrayOfNulls(size)
    }
}
