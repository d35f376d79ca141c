/*
 * Adds an edit mode to a refreshable list, kept as a Boolean in a MutableLiveData that an outside
 * owner can replace through observeEditMode. Entering or leaving edit mode writes the state first,
 * then has the subclass redraw its items, then shows or hides the delete layout; selectAll toggles
 * between the two. The delete label shows the count only when something is selected.
 */
package com.pritenor.video.common.list

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.pritenor.video.R
import com.pritenor.video.common.list.paging.PagedListViewModel
import com.pritenor.video.common.widget.managedelete.EditModeSwitch

/**
 * 管理模式下的删除
 */
abstract class ManagedDeleteListFragment<V : PagedListViewModel<T>, T> :
    BaseRefreshListFragment<V, T>(), EditModeSwitch {

    private var manageMode: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 默认不在管理模式
     */
    init {
        // Runs at construction, so it sets only the fragment's own LiveData; one passed in later
        // through observeEditMode keeps its own value.
        getEditModeState().value = false
    }

    override fun observeEditMode(l: MutableLiveData<Boolean>) {
        manageMode = l
    }

    /**
     * A LiveData with no value yet counts as not in edit mode.
     */
    override fun isEditMode() = getEditModeState().value ?: false

    /**
     * State is set before updateItemManageState(), so the UI update reads the new mode.
     */
    override fun enterEditMode() {
        getEditModeState().value = true
        updateItemManageState()
        provideDeleteLayout().visibility = View.VISIBLE
    }

    abstract fun updateItemManageState()

    override fun getEditModeState() = manageMode

    override fun exitEditMode() {
        getEditModeState().value = false
        updateItemManageState()
        provideDeleteLayout().visibility = View.GONE
    }

    /**
     * `删除`的文案随选中数量变化
     */
    fun updateDeleteText(view: TextView, selectedCount: Int) {
        view.text =
            if (selectedCount == 0) {
                // With 0 selected the plain label is shown; with 3, the count format is filled
                // with 3.
                getString(R.string.history_delete)
            } else {
                getString(R.string.history_delete_count, selectedCount)
            }
    }

    abstract fun provideDeleteLayout(): View

    override fun selectAll() {
        // 在管理模式与普通模式之间切换
        if (getEditModeState().value == true) {
            exitEditMode()
        } else {
            enterEditMode()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
