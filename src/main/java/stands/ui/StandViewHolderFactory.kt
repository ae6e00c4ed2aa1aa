/*
 * Builds stand holders for a parent, so the adapter never refers to a concrete holder class.
 */
package stands.ui

import android.view.ViewGroup

interface StandViewHolderFactory {
  fun create(parent: ViewGroup): StandViewHolder
}
