/*
 * Wraps a Kotlin lambda as a Runnable, for example for Handler.post.
 */
package app.rx

class RunnableAction(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }
}
