/*
 * Binds a Stand to a round button. The stand id becomes both the label and the content
 * description. Availability controls the enabled state, the oval outline, the clipping and the
 * shadow. Clicks report the stand id through the supplied callback. One shared OvalOutlineProvider
 * draws the oval from the view's current width and height.
 */
package stands.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import app.fuel6.AppResourceIds
import stand.Stand

/**
 * ViewHolder that shows a stand as a button
 */
class StandButtonViewHolder(pumpItemView: View) : StandViewHolder(pumpItemView) {

  private val standButton: Button = itemView.findViewById(AppResourceIds.standButton)
  /**
   * Six density units converted to pixels, so at density 3 this is 18px.
   */
  private val elevation: Float = pumpItemView.resources.displayMetrics.density * 6

  override fun bind(standItem: Stand, pickedAction: (Int) -> Unit) {
    with(standButton) {
      contentDescription = standItem.standId.toString()
      val availability = standItem.isAvailable
      text = standItem.standId.toString()
      isEnabled = availability

      setOnClickListener { onStandClicked(pickedAction, standItem, it) }
      // Both branches set the outline, clipping and elevation. A reused holder would otherwise
      // keep the round shadowed look from an available stand.
      outlineProvider = if (availability) OvalOutlineProvider.OVAL else null
      clipToOutline = availability
      this.elevation = if (availability) this@StandButtonViewHolder.elevation else 0f
    }
  }

  private fun onStandClicked(pickedAction: (Int) -> Unit, standItem: Stand, it: View) {
    pickedAction(standItem.standId)
  }

  class OvalOutlineProvider private constructor(): ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
      if (view != null && outline != null) {
        outline.setOval(0, 0, view.width, view.height)
      }
    }

    companion object {
      val OVAL = OvalOutlineProvider()
    }
  }
}
