/*
 * Creates a new MineFragment2 with no arguments each time it is called.
 */
package com.pritenor.video.home.fragment

object PlaylistFragmentFactory {

    fun create(): MineFragment2 {
        return MineFragment2()
    }

}
