/*
 * A callback for when an option is chosen, receiving the option and value strings.
 */
package com.pritenor.video.home.fragment

interface OptionSelectListener {

    fun onOptionSelect(option: String, value: String)

}
