/*
 * Shows the details of one station in a list built from fixed Groupie sections. Four sections are
 * created and added once, in a set order, when the adapter is constructed. bind then fills them
 * from a single Marker: fuels and services come from the marker's features split by runtime type,
 * the first section gets a payment item, and the contact section gets phone, opening-hours and
 * address rows. Every update replaces a section's items, so binding another marker rebuilds the
 * content without adding sections.
 */
package app.cyvario.ui

import android.view.View
import app.extensions.allNotBlank
import app.extensions.isNotEmptyString
import app.navigation.PointOfInterestActions
import app.openinghours.OpeningHoursFormatter
import app.station.map.MarkerFeatures
import app.station.map.OpeningStatusCalculator
import app.station.map.currentStatus
import app.station2.OpeningHours
import codes.Failure
import codes.Warning
import com.circlek.business.R
import com.dorronex.business.map.cyvario.ui.interactor.PaymentButtonInteractor
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import markers.Marker
import cyvario.items.ActionItem
import cyvario.items.ExpandableItem
import cyvario.items.FeatureItem
import cyvario.items.HeaderItem
import cyvario.items.NoPayItem
import cyvario.items.OpeningHoursItem
import cyvario.items.PayItem

class CyvaRioAdapter(
    private val featureVerifier: MarkerFeatures,
    private val formatter: OpeningHoursFormatter,
    private val stationOpenStateMapper: OpeningStatusCalculator,
    private val previewInteractor: PointOfInterestActions,
    private val paymentButtonInteractor: PaymentButtonInteractor
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * This section has no header, and bind fills it only with a PayItem or the shared NoPayItem,
     * not with opening hours.
     */
    private val openingHoursSection = Section()
    private val contactSection = Section(HeaderItem(R.string.station_preview_contact_header))
    private val fuelsSection = Section(HeaderItem(R.string.station_preview_fuels_header))
    private val servicesSection = Section(HeaderItem(R.string.station_preview_services_header))
    /**
     * This one NoPayItem instance is reused every time a marker supports neither fuel nor carwash
     * payments.
     */
    private val noPaymentsItem = NoPayItem()

    /**
     * Hide-when-empty means a section's header disappears when it has no items, for example when a
     * marker has no fuel features.
     */
    init {
        openingHoursSection.setHideWhenEmpty(true)
        contactSection.setHideWhenEmpty(true)
        servicesSection.setHideWhenEmpty(true)
        fuelsSection.setHideWhenEmpty(true)

        // The indices 0 to 3 fix the display order: payment, contact, services, fuels.
        add(0, openingHoursSection)
        add(1, contactSection)
        add(2, servicesSection)
        add(3, fuelsSection)
    }

    /**
     * Returns "address, city" only when allNotBlank accepts both values, so address A and city B
     * give "A, B". Otherwise it returns null, and updateContactSection then leaves out the
     * navigate row.
     */
    private fun formatAddress(stationMarker: Marker): String? =
        if (allNotBlank(stationMarker.address, stationMarker.city)) {
            "${stationMarker.address}, ${stationMarker.city}"
        } else {
            null
        }

    private fun updatePaymentSection(
        supportFuelPayments: Boolean,
        supportCarwashPayments: Boolean,
        supportRalroRio: Boolean
    ) {

        // Only the fuel and carwash flags decide the item. The flags (false, false, true) still
        // give NoPayItem, and the third flag is only passed into PayItem.
        when {
            supportFuelPayments || supportCarwashPayments -> {
                openingHoursSection.update(
                    listOf(
                        PayItem(
                            paymentButtonInteractor,
                            supportFuelPayments,
                            supportCarwashPayments,
                            supportRalroRio
                        )
                    )
                )
            }
            else -> {
                openingHoursSection.update(listOf(noPaymentsItem))
            }
        }
    }

    /**
     * Rows appear in this order: phone (only when present), then the opening-hours group, which is
     * always added, then the address when formatAddress returns one.
     */
    private fun updateContactSection(stationMarker: Marker) {
        val items = mutableListOf<Group>()
        if (stationMarker.phoneNumber.isNotEmptyString()) {
            items += ActionItem(R.drawable.ic_call, stationMarker.phoneNumber!!, View.OnClickListener { view ->
                onCallClick(stationMarker, view)
            })
        }
        items += buildOpeningHoursSection(stationMarker.openingHours)

        formatAddress(stationMarker)?.let {
            items += ActionItem(R.drawable.ic_pin, it, View.OnClickListener { view ->
                onNavigateClick(stationMarker, view)
            })
        }

        contactSection.update(items)
    }

    private fun onCallClick(stationMarker: Marker, view: View) {
        previewInteractor.callStation(stationMarker)
    }

    private fun onNavigateClick(stationMarker: Marker, view: View) {
        previewInteractor.navigateToStation(stationMarker)
    }

    /**
     * bind passes only the Warning features here, and each one becomes a FeatureItem.
     */
    private fun updateFuelsSection(fuels: List<Warning>) {
        fuelsSection.update(fuels.map { FeatureItem(it) })
    }

    /**
     * bind passes only the Failure features here, and each one becomes a FeatureItem.
     */
    private fun updateServicesSection(services: List<Failure>) {
        servicesSection.update(services.map { FeatureItem(it) })
    }

    /**
     * The group's header shows the open state that stationOpenStateMapper computes from these
     * hours. Its three children list the weekday, Saturday and Sunday hours, and they are shown
     * when the group is expanded.
     */
    private fun buildOpeningHoursSection(openingHours: OpeningHours): Group {
        val status = stationOpenStateMapper.currentStatus(openingHours)
        val expandableGroup = ExpandableGroup(ExpandableItem(R.drawable.ic_clock, formatter.formatOpenState(status)))
        expandableGroup.setChildren(listOf(
            OpeningHoursItem(
                R.string.station_panel_preview_opening_hours_weekdays_label,
                formatter.formatDay(openingHours.openWeekdays)
            ),
            OpeningHoursItem(
                R.string.station_panel_preview_opening_hours_saturday_label,
                formatter.formatDay(openingHours.openSaturdays)
            ),
            OpeningHoursItem(
                R.string.station_panel_preview_opening_hours_sunday_label,
                formatter.formatDay(openingHours.openSundays)
            )
        ))
        return expandableGroup
    }

    /**
     * Features that are neither Warning nor Failure appear in neither list.
     */
    fun bind(stationMarker: Marker) {
        updateFuelsSection(stationMarker.features.filterIsInstance<Warning>())
        updateServicesSection(stationMarker.features.filterIsInstance<Failure>())

        // The arguments match by position: feature 78 sets the fuel flag, feature 77 the carwash
        // flag, and RalroRio the third flag.
        updatePaymentSection(
            featureVerifier.supportsFeature78(stationMarker),
            featureVerifier.supportsFeature77(stationMarker),
            featureVerifier.supportsRalroRio(stationMarker)
        )

        updateContactSection(stationMarker)

    }

    companion object
}
