package androidx.navigation

/**
 * DSL for constructing a new [NavArgument]
 */
@NavDestinationDsl
class NavArgumentBuilder {
    private val builder = NavArgument.Builder()

    fun build(): NavArgument = builder.build()
}
