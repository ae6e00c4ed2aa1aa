package carwash.ui

import android.view.View
import app.carwash4.StartCarWashViewData
import app.resource.CarWashStrings
import app.resource.DrawableResources
import app.ui.binding2.CarwashWashFinishedBinding
import business.carwash.WashPoint

/**
 * Presentation coordinator that binds car wash state to the wash finished sheet UI.
 *
 * @param binding root binding for the wash finished sheet layout.
 * @param listAdapter adapter responsible for rendering available wash bays.
 * @param startCarWashInteractor interactor invoked when the driver initiates the wash.
 */
class CarWashController(
    private val binding: CarwashWashFinishedBinding,
    private val listAdapter: WashPointAdapter,
    private val startCarWashInteractor: StartCarWashInteractor
) {

    init {
        with(binding.footerItem.washPointList){
            adapter = listAdapter
            // With no item animator, rows switching between selectable, selected and unavailable
            // layouts change without animation.
            itemAnimator = null
            val context = binding.root.context
            addItemDecoration(WashPointItemSpacing(context))
        }
        binding.actionButton.setOnClickListener(::onStartClick)
    }

    /**
     * Delegates the launch request to the configured interactor.
     */
    private fun onStartClick(view: View) {
        this.startCarWashInteractor.start()
    }

    /**
     * Presents the interactive multi bay list so the driver can pick a wash point.
     */
    private fun showWashPoints(washpoints: List<WashPoint>, selected: Int?){
        binding.infoItem.root.visibility = View.GONE
        binding.footerItem.root.visibility = View.VISIBLE

        // Starting requires a chosen bay. A null selection keeps the button disabled.
        binding.actionButton.isEnabled = selected != null

        listAdapter.submitWashPoints(washpoints, selected)
    }

    /**
     * Hides the wash point views and disables the action when there are no wash points.
     */
    private fun showEmptyState(){
        binding.infoItem.root.visibility = View.GONE
        binding.footerItem.root.visibility = View.GONE
        binding.actionButton.isEnabled = false
    }

    /**
     * Renders the wash point information for a single bay deployment.
     */
    private fun showSingleWashPoint(washPoint: WashPoint){
        // The icon, title, subtitle and button state all follow isAvailable, so an unavailable
        // single bay shows its message but cannot be started.
        val iconEnabled = if (washPoint.isAvailable()) DrawableResources.washPointAvailableIcon else DrawableResources.washPointUnavailableIcon
        val enabledTitle: Int = if (washPoint.isAvailable()) CarWashStrings.washPointAvailableTitle else CarWashStrings.washPointUnavailableTitle
        val enabledSubtitle: Int = if (washPoint.isAvailable()) CarWashStrings.washPointAvailableSubtitle else CarWashStrings.washPointUnavailableSubtitle

        binding.actionButton.isEnabled = washPoint.isAvailable()

        binding.footerItem.root.visibility = View.GONE
        binding.infoItem.root.visibility = View.VISIBLE
        val item = binding.infoItem
        item.icon.setImageResource(iconEnabled)
        item.title.setText(enabledTitle)
        item.subtitle.setText(enabledSubtitle)
    }

    /**
     * Selects the description copy that matches the current combination of stay and multi-bay flags.
     */
    private fun descriptionFor(state: StartCarWashViewData): CarWashDescription? {
        // The four branches cover every combination of the two Boolean flags, so the else branch
        // is never reached.
        return when{
            state.stayIn && state.multiWashBay -> busyDescription
            !state.stayIn && state.multiWashBay -> finishingDescription
            state.stayIn && !state.multiWashBay -> readyDescription
            !state.stayIn && !state.multiWashBay -> idleDescription
            else -> null
        }
    }

    /**
     * Applies the textual content for each reminder line to the header cards.
     */
    private fun bindDescription(description: CarWashDescription?){
        if (description == null){
            // INVISIBLE, unlike GONE, keeps the header's space so the content below does not
            // shift.
            binding.headerItem.root.visibility = View.INVISIBLE
        } else {
            binding.headerItem.root.visibility = View.VISIBLE
            binding.headerItem.firstItem.label.setText(description.firstItemRes)
            binding.headerItem.secondItem.label.setText(description.secondItemRes)
            binding.headerItem.thirdItem.label.setText(description.thirdItemRes)
            binding.headerItem.fourthItem.label.setText(description.fourthItemRes)
        }

    }

    /**
     * Updates the screen visuals so they reflect the latest view data snapshot.
     *
     * @param viewData latest wash point availability and messaging presented to the driver.
     */
    fun render(viewData: StartCarWashViewData) {
        // The header is bound before the wash point checks, so it is shown even when the list is
        // empty.
        bindDescription(descriptionFor(viewData))

            // This check must come first. Without it, a single-bay state with no points would read
            // washPoints[0] and throw.
            if (viewData.washPoints.isEmpty()){
                showEmptyState()
            } else {
                if (viewData.multiWashBay){
                    showWashPoints(viewData.washPoints, viewData.selectedWashPointId)
                } else {
                    // Only the first point is shown, which is the same id CarWashStarter sends for
                    // a single bay.
                    showSingleWashPoint(viewData.washPoints[0])
                }
            }

    }

    /**
     * Four string resource ids, one per header line.
     */
    private data class CarWashDescription(
        val firstItemRes: Int,
        val secondItemRes: Int,
        val thirdItemRes: Int,
        val fourthItemRes: Int
    )

    /**
     * All descriptions share the first two lines. The third line varies with both flags, and the
     * fourth depends only on stayIn.
     */
    companion object {

        private val readyDescription = CarWashDescription(
            firstItemRes = CarWashStrings.descriptionFirstItem,
            secondItemRes = CarWashStrings.descriptionSecondItem,
            thirdItemRes = CarWashStrings.readyThirdItem,
            fourthItemRes = CarWashStrings.stayInFourthItem
        )

        private val idleDescription = CarWashDescription(
            firstItemRes = CarWashStrings.descriptionFirstItem,
            secondItemRes = CarWashStrings.descriptionSecondItem,
            thirdItemRes = CarWashStrings.idleThirdItem,
            fourthItemRes = CarWashStrings.notStayInFourthItem
        )

        private val busyDescription = CarWashDescription(
            firstItemRes = CarWashStrings.descriptionFirstItem,
            secondItemRes = CarWashStrings.descriptionSecondItem,
            thirdItemRes = CarWashStrings.busyThirdItem,
            fourthItemRes = CarWashStrings.stayInFourthItem
        )

        private val finishingDescription = CarWashDescription(
            firstItemRes = CarWashStrings.descriptionFirstItem,
            secondItemRes = CarWashStrings.descriptionSecondItem,
            thirdItemRes = CarWashStrings.finishingThirdItem,
            fourthItemRes = CarWashStrings.notStayInFourthItem
        )
    }
}
