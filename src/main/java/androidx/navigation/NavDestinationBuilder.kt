/*
 * Collects a destination's label, arguments, deep-link patterns and actions in mutable fields,
 * then build asks the navigator for a new destination and copies the id and everything collected
 * onto it. Arguments and actions are keyed maps, so a repeated name or action id keeps only the
 * last value. Deep links keep every pattern in the order it was added.
 */
package androidx.navigation

import androidx.annotation.IdRes

/**
 * DSL for constructing a new [NavDestination]
 */
@NavDestinationDsl
open class NavDestinationBuilder<D : NavDestination>(
    private val navigator: Navigator<out D>,
    @IdRes private val id: Int
) {
    private var label: CharSequence? = null
    private var arguments: MutableMap<String, NavArgument> = mutableMapOf()
    private var deepLinks: MutableList<String> = mutableListOf()
    private var actions: MutableMap<Int, NavAction> = mutableMapOf()

    fun setLabel(label: CharSequence?) {
        this.label = label
    }

    /**
     * @return the unique ID for the destination
     */
    @IdRes
    fun getId(): Int {
        return id
    }

    /**
     * @return the descriptive label of the destination
     */
    fun getLabel(): CharSequence? {
        return label
    }

    /**
     * @return the [Navigator] used to construct the [NavDestination]
     */
    protected fun getNavigator(): Navigator<out D> = navigator

    fun putArgument(name: String, argumentBuilder: NavArgumentBuilder.() -> Unit) {
        // The block configures a fresh NavArgumentBuilder and its result is stored at once, so
        // later changes to the block's captured values have no effect.
        arguments[name] = NavArgumentBuilder().apply(argumentBuilder).build()
    }

    fun addDeepLink(uriPattern: String) {
        deepLinks.add(uriPattern)
    }

    fun putAction(actionId: Int, actionBuilder: NavActionBuilder.() -> Unit) {
        actions[actionId] = NavActionBuilder().apply(actionBuilder).build()
    }

    /**
     * @return the newly constructed NavDestination
     */
    open fun build(): D {
        // Values are applied in a fixed order: id, then label, arguments, deep links and finally
        // actions.
        return navigator.createDestination().also { destination ->
            destination.id = id
            destination.label = label
            for ((name, value) in arguments) {
                destination.addArgument(name, value)
            }
            for (deeplink in deepLinks) {
                destination.addDeepLink(deeplink)
            }
            for ((actionId, value) in actions) {
                destination.putAction(actionId, value)
            }
        }
    }
}
