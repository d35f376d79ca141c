/*
 * Coordinates batch deletion by holding a list of selected ids and driving an optional
 * EditModeSwitch and DeleteManager, each set through its setter. select and deselect build the
 * selection. onDelete hands a snapshot of the ids to the DeleteManager, then clears them and
 * leaves edit mode. onCancel and exitEditMode only clear and leave. If a collaborator is unset,
 * its calls are silently skipped.
 */
package com.pritenor.video.common.widget.managedelete

class BatchDeleteController : BatchDeleteCallback {

    private var switchInterface: EditModeSwitch? = null

    private var deleteManager: DeleteManager? = null

    /**
     * A list, not a set: selecting one id twice stores it twice, and deselect removes only one
     * occurrence, so hasSelection stays true after a single deselect.
     */
    private val selectedIds = mutableListOf<String>()

    fun setSwitchInterface(switchInterface: EditModeSwitch) {
        this.switchInterface = switchInterface
    }

    fun select(id: String) {
        selectedIds.add(id)
    }

    fun deselect(id: String) {
        selectedIds.remove(id)
    }

    fun hasSelection() = selectedIds.size > 0

    override fun enterEditMode() {
        switchInterface?.enterEditMode()
    }

    fun exitEditMode() {
        selectedIds.clear()
        switchInterface?.exitEditMode()
    }

    override fun onCancel() {
        switchInterface?.exitEditMode()
        selectedIds.clear()
    }

    fun setDeleteManager(deleteManager: DeleteManager) {
        this.deleteManager = deleteManager
    }

    override fun onDelete() {
        // toList copies the ids, so the clear on the next line does not empty the list the manager
        // received.
        deleteManager?.deleteItems(selectedIds.toList())
        selectedIds.clear()
        switchInterface?.exitEditMode()
    }
}
