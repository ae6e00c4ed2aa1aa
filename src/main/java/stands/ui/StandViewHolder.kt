/*
 * Base holder the adapter casts every holder to. It binds a stand together with an Int click
 * callback.
 */
package stands.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import stand.Stand

/**
 * ViewHolder for a stand item
 */
abstract class StandViewHolder(pumpItemView: View) :
  RecyclerView.ViewHolder(pumpItemView) {
  abstract fun bind(standItem: Stand, pickedAction: (Int) -> Unit)
}
