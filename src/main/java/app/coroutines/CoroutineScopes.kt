package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's shared coroutine scopes: work that outlives a screen, such as the receipt's station lookup.
 */
object CoroutineScopes {
    private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun backgroundScope(): CoroutineScope = background
}
