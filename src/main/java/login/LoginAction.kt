package login

import androidx.lifecycle.LifecycleOwner

/** Binds a screen's LiveData (events, states) to its views or handlers for the owner's lifetime. */
interface LoginAction {
    fun bind(lifecycleOwner: LifecycleOwner)
}
