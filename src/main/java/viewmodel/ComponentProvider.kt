/*
 * Returns a component scoped to a fragment's or an activity's ViewModelStore, keyed by the name of
 * clazz. creation runs only when no holder exists under that key; otherwise the stored component
 * is reused. The recycle action runs when the store clears the holder.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

fun <S : Any> fragmentViewModel(
    fragment: Fragment,
    creation: () -> S,
    recycleAction: (S) -> Unit,
    clazz: Class<S>,
): S {
    val provider = ViewModelProvider(fragment, ComponentFactory(creation = creation, recycleAction = recycleAction))
    return provider.get(clazz.name, ComponentHolder::class.java).component as S
}

fun <S : Any> activityViewModel(
    activity: FragmentActivity,
    creation: () -> S,
    recycleAction: (S) -> Unit,
    clazz: Class<S>,
): S {
    val provider = ViewModelProvider(activity, ComponentFactory(creation = creation, recycleAction = recycleAction))
    return provider.get(clazz.name, ComponentHolder::class.java).component as S
}
