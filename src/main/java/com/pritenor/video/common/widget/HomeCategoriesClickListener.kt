/*
 * Closes the given HomeCategoriesView's layout on every click it receives.
 */
package com.pritenor.video.common.widget

import android.view.View

class HomeCategoriesClickListener(private val view: HomeCategoriesView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.closeLayout()
    }
}
