/*
 * Inflates the stand list item layout and wraps it in a StandButtonViewHolder.
 */
package stands.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.fuel6.FuelLayoutIds

class StandViewHolderFactoryImpl : StandViewHolderFactory {
  override fun create(parent: ViewGroup): StandViewHolder {
    // attachToRoot is false because RecyclerView attaches item views itself.
    val pumpItemView = LayoutInflater.from(parent.context)
      .inflate(FuelLayoutIds.standListItem, parent, false)
    return StandButtonViewHolder(pumpItemView)
  }
}
