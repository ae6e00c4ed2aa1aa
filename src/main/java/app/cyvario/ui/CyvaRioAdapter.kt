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
import groups.ExpandableGroup
import groups.GroupAdapter
import groups.GroupItem
import groups.GroupSection
import groups.GroupViewHolder
import markers.Marker
import cyvario.items.ActionItem
import cyvario.items.ExpandableItem
import cyvario.items.FeatureItem
import cyvario.items.HeaderItem
import cyvario.items.NoPayItem
import cyvario.items.OpeningHoursItem
import cyvario.items.PayItem

internal class CyvaRioAdapter(
    private val featureVerifier: MarkerFeatures,
    private val formatter: OpeningHoursFormatter,
    private val stationOpenStateMapper: OpeningStatusCalculator,
    private val previewInteractor: PointOfInterestActions,
    private val paymentButtonInteractor: PaymentButtonInteractor
) : GroupAdapter<GroupViewHolder>() {

    /**
     * Has no header and holds only the payment row (PayItem or noPaymentsItem); opening hours are
     * shown inside contactSection instead.
     */
    private val openingHoursSection = GroupSection()
    private val contactSection = GroupSection(HeaderItem(R.string.station_preview_contact_header))
    private val fuelsSection = GroupSection(HeaderItem(R.string.station_preview_fuels_header))
    private val servicesSection = GroupSection(HeaderItem(R.string.station_preview_services_header))
    /**
     * One NoPayItem instance is reused on every bind rather than created each time.
     */
    private val noPaymentsItem = NoPayItem()

    init {
        openingHoursSection.setCollapsible(true)
        contactSection.setCollapsible(true)
        servicesSection.setCollapsible(true)
        fuelsSection.setCollapsible(true)

        // These indices set the on-screen order: payment, contact, services, fuels. Listed indices
        // must stay consecutive from 0.
        addGroup(0, openingHoursSection)
        addGroup(1, contactSection)
        addGroup(2, servicesSection)
        addGroup(3, fuelsSection)
    }

    /**
     * Returns null unless both parts are non-blank, e.g. "Main St 1" and "Town" give "Main St 1,
     * Town". A null result omits the address row.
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

        // Indoor support alone does not show PayItem; it only changes PayItem when fuel or carwash
        // payment is also supported.
        when {
            supportFuelPayments || supportCarwashPayments -> {
                openingHoursSection.setItems(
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
                openingHoursSection.setItems(listOf(noPaymentsItem))
            }
        }
    }

    private fun updateContactSection(stationMarker: Marker) {
        val items = mutableListOf<GroupItem>()
        if (isNotEmptyString(stationMarker.phoneNumber)) {
            items += ActionItem(R.drawable.ic_call, stationMarker.phoneNumber!!, View.OnClickListener { view ->
                onCallClick(stationMarker, view)
            })
        }
        // The opening-hours row is always added, between phone and address, so this section is
        // never empty.
        items += buildOpeningHoursSection(stationMarker.openingHours)

        formatAddress(stationMarker)?.let {
            items += ActionItem(R.drawable.ic_pin, it, View.OnClickListener { view ->
                onNavigateClick(stationMarker, view)
            })
        }

        // Replaces the section's previous items, so rows from an earlier station do not remain.
        contactSection.setItems(items)
    }

    private fun onCallClick(stationMarker: Marker, view: View) {
        previewInteractor.callStation(stationMarker)
    }

    private fun onNavigateClick(stationMarker: Marker, view: View) {
        previewInteractor.navigateToStation(stationMarker)
    }

    private fun updateFuelsSection(fuels: List<Warning>) {
        fuelsSection.setItems(fuels.map { FeatureItem(it) })
    }

    private fun updateServicesSection(services: List<Failure>) {
        servicesSection.setItems(services.map { FeatureItem(it) })
    }

    private fun buildOpeningHoursSection(openingHours: OpeningHours): GroupItem {
        val status = stationOpenStateMapper.currentStatus(openingHours)
        // The collapsed header shows the current open state; the children show weekday, Saturday
        // and Sunday hours.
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
     * Rebuilds every section from this marker on each call. Features that are neither Warning nor
     * Failure appear in no section.
     */
    fun bind(stationMarker: Marker) {
        updateFuelsSection(stationMarker.features.filterIsInstance<Warning>())
        updateServicesSection(stationMarker.features.filterIsInstance<Failure>())

        updatePaymentSection(
            featureVerifier.supportsFuelPayments(stationMarker),
            featureVerifier.supportsCarwashPayments(stationMarker),
            featureVerifier.supportsRalroRio(stationMarker)
        )

        updateContactSection(stationMarker)

    }

    companion object
}
