/*
 * Keeps a stack of Parcelable items mirrored into a SavedStateHandle under one key. Construction
 * reloads any saved list. Every push, pop or remove writes a fresh ArrayList copy back to the
 * handle.
 */
package app.carwash3

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.util.Stack

class SavedStateStack<T : Parcelable>(
        private val stateHandle: SavedStateHandle,
        private val stateKey: String
) : SavedStack<T> {

    /**
     * Must stay declared before restored: property initializers run in order, and restoreStack
     * pushes into this stack.
     */
    private val mStack: Stack<T> = Stack()
    private val restored: Boolean = restoreStack(stateHandle.get<ArrayList<T>>(stateKey))

    /**
     * An empty saved list counts as not restored. Items are pushed bottom first, the same order in
     * which ArrayList(mStack) saved them, so the top stays on top.
     */
    private fun restoreStack(restoredState: ArrayList<T>?): Boolean =
            if (restoredState.isNullOrEmpty()) {
                false
            } else {
                restoredState.forEach { mStack.push(it) }
                true
            }

    private fun saveStack() {
        stateHandle.set(stateKey, ArrayList(mStack))
    }

    override fun wasRestored() = restored

    override fun peek(): T = mStack.peek()

    override fun pop(): T = mStack.pop().also { saveStack() }

    override fun push(item: T): T = mStack.push(item).also { saveStack() }

    override fun remove(item: T) = mStack.remove(item).also { saveStack() }

    override fun size() = mStack.size
}
