/*
 * Keeps one component as a ViewModel and, when cleared, passes it to the recycle action if there
 * is one.
 */
package viewmodel

import androidx.lifecycle.ViewModel

class ComponentHolder<out S>(
    val component: S,
    private val recycleAction: ((S) -> Unit)?
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()

        recycleAction?.invoke(component)
    }
}
