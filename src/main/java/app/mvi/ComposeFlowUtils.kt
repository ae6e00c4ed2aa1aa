package app.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects this flow into [collector] while the call stays in the composition.
 */
@Composable
fun <T> Flow<T>.collectInLaunchedEffect(
    collector: FlowCollector<T>
) = LaunchedEffect(this) { this@collectInLaunchedEffect.collect(collector) }

/**
 * The star projection lets any State be read, with the value typed as Any?.
 */
private fun State<*>.readValue(): Any? = value

/**
 * The current value of [state]; a composable reading it recomposes when it changes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> stateValue(state: State<T>): T = state.readValue() as T
