/*
 * Runnable that shows the soft keyboard for the fragment's nickname field.
 */
package com.pritenor.video.mine.fragment

internal class ShowKeyboardTask(private val fragment: NickNameEditFragment) : Runnable {

    override fun run() {
        fragment.imm.showSoftInput(fragment.binding.nickname, 0)
    }
}
