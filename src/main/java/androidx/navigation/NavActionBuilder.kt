package androidx.navigation

import androidx.annotation.IdRes

/**
 * DSL for building a [NavAction].
 */
@NavDestinationDsl
class NavActionBuilder {
    /**
     * Destination the action navigates to
     */
    @IdRes
    var destinationId: Int = 0

    fun build(): NavAction = NavAction(destinationId)
}
