/*
 * Holds the stands shown by a RecyclerView, creates holders through the injected factory and binds
 * them by position. updateStands diffs the new list against the current one, replaces the list,
 * and then dispatches the changes. Clicks pass from each holder's callback into a PublishSubject,
 * which callers see as itemSelected.
 */
package stands.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import diff.Diffable
import io.reactivex.Observable
import stand.Stand

/**
 * An adapter for displaying a list of stands.
 * Responsible for binding stand data to the views.
 */
class StandListAdapter(
  private val standViewHolderFactory: StandViewHolderFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * A PublishSubject sends only ids clicked after a subscriber joins. hide() stops callers from
   * pushing values into it.
   */
  private val itemSelectedSubject = io.reactivex.subjects.PublishSubject.create<Int>()
  val itemSelected: Observable<Int> = itemSelectedSubject.hide()

  private var stands = mutableListOf<DiffableStand>()

  fun updateStands(newItems: List<Stand>) {
    val diffableItems = newItems.map(::DiffableStand)
    // The diff has to be computed before stands is cleared, because stands is the old side of the
    // comparison.
    val diffWithOldItems = DiffUtil.calculateDiff(StandDiffCallback(stands, diffableItems))

    this.stands.clear()
    this.stands.addAll(diffableItems)
    diffWithOldItems.dispatchUpdatesTo(this)
  }

  override fun getItemCount() = stands.size

  /**
   * There is only one view type, so every holder comes from the same factory call.
   */
  override fun getItemViewType(position: Int): Int =
    0

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as StandViewHolder)
      .bind(stands[position].stand, pickedAction = { itemSelectedSubject.onNext(it) })
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return standViewHolderFactory.create(parent)
  }

  /**
   * Both checks compare the whole Stand with ==, so they always give the same answer for any pair.
   */
  private data class DiffableStand(val stand: Stand) : Diffable {
    override fun areItemsTheSame(other: Any?): Boolean =
      other is DiffableStand && stand == (other).stand


    override fun areContentsTheSame(other: Any?): Boolean =
      other is DiffableStand && stand == (other).stand

  }
}
