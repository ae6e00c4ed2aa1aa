/*
 * Lets ViewModelProvider build a ComponentHolder around a freshly created component and its
 * recycle action, whatever ViewModel class is requested.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ComponentFactory<S>(
    private val creation: () -> S,
    private val recycleAction: (S) -> Unit
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ComponentHolder(creation(), recycleAction) as T
    }
}
