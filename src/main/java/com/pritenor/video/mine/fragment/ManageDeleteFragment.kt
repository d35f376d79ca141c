/*
 * Base for Room-backed list fragments that have a delete mode. The edit-mode flag lives in
 * LiveData and starts as false. Each mode switch sets the flag, then calls the subclass's
 * onDeleteModeChanged, then shows or hides the subclass's delete button, in that order.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.pritenor.video.R
import com.pritenor.video.common.BaseCompareInterface
import com.pritenor.video.common.list.room.BaseRoomListFragment
import com.pritenor.video.common.list.room.BaseRoomListViewModel
import com.pritenor.video.common.widget.managedelete.EditModeSwitch

abstract class ManageDeleteFragment<V : BaseRoomListViewModel<T>, T : BaseCompareInterface<T>> :
    BaseRoomListFragment<V, T>(), EditModeSwitch {

    /**
     * observeEditMode can replace this with another LiveData. After that, isEditMode and the mode
     * switches read and write the replacement, so existing observers of the old instance stop
     * seeing changes.
     */
    @JvmField
    var editModeState = MutableLiveData<Boolean>()

    override fun getEditModeState(): MutableLiveData<Boolean> = editModeState

    override fun observeEditMode(editModeState: MutableLiveData<Boolean>) {
        this.editModeState = editModeState
    }

    /**
     * Runs at construction, so isEditMode reports false before any switch happens.
     */
    init {
        editModeState.value = false
    }

    override fun isEditMode(): Boolean {
        // A null value counts as normal mode, for example after observeEditMode installs a
        // LiveData that has no value yet.
        return editModeState.value ?: false
    }

    override fun enterEditMode() {
        editModeState.value = true
        // The flag is set before onDeleteModeChanged, so the subclass sees the new mode when it is
        // called.
        onDeleteModeChanged()
        getDeleteButton().visibility = View.VISIBLE
    }

    // Toggles between edit mode and normal mode.
    override fun selectAll() {
        if (editModeState.value == true) {
            exitEditMode()
        } else {
            enterEditMode()
        }
    }

    override fun exitEditMode() {
        editModeState.value = false
        onDeleteModeChanged()
        getDeleteButton().visibility = View.GONE
    }

    /**
     * A count of 0 shows the plain delete text. Any other count, for example 3, fills the count
     * format string with that number.
     */
    fun setDeleteButtonText(view: TextView, count: Int) {
        view.text = if (count == 0)
            getString(R.string.history_delete)
        else
            getString(R.string.history_delete_count, count)
    }

    abstract fun getDeleteButton(): View

    abstract fun onDeleteModeChanged()

}
