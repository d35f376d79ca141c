package androidx.navigation

/**
 * DSL marker for NavDestination builders.
 */
@DslMarker
annotation class NavDestinationDsl
