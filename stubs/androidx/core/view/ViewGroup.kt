// Stand-in for the androidx core-ktx extension ViewGroup.children (androidx.core.view), which is
// not served: the child views in index order, read lazily.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
