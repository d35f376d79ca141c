/*
 * Tracks selected item ids in a HashSet and passes them to a DeleteManager on request. Because it
 * is a set, duplicates collapse, so one deselect undoes any number of selects of the same id.
 * setDeleteManager must run before deleteSelected, since reading the lateinit field earlier throws
 * UninitializedPropertyAccessException.
 */
package com.pritenor.video.common.widget.managedelete

import com.pritenor.video.common.adapter.RefreshDelegateAdapter

class SelectionManager<T> {
    internal var selectedIds: HashSet<String> = hashSetOf()
    private lateinit var deleteManager: DeleteManager
    private var adapter: RefreshDelegateAdapter<SelectableItem<T>>? = null

    /**
     * Keeps the caller's set itself rather than a copy, so later select, deselect and clear calls
     * also change the caller's set.
     */
    fun setSelectedIds(selectedIds: HashSet<String>) {
        this.selectedIds = selectedIds
    }

    fun deleteSelected() {
        // toList passes a snapshot, so clearing the selection afterwards does not alter the list
        // the manager got.
        deleteManager.deleteItems(selectedIds.toList())
    }

    fun getSelectedIds() = selectedIds

    fun clearAll() {
        selectedIds.clear()
    }

    fun clearSelection() {
        selectedIds.clear()
    }

    fun setAdapter(adapter: RefreshDelegateAdapter<SelectableItem<T>>) {
        this.adapter = adapter
    }

    fun select(id: String) {
        selectedIds.add(id)
    }

    fun deselect(id: String) {
        selectedIds.remove(id)
    }

    fun setDeleteManager(deleteManager: DeleteManager) {
        this.deleteManager = deleteManager
    }
}
