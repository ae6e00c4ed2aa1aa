/*
 * Acts as the list adapter for the profile screen, made of seven sections that are attached once
 * in a fixed order. bindProfile fills every section from a Profile, replacing whatever each
 * section held before, so it can be called again whenever the profile changes. Every clickable
 * item pushes a ProfileItemListEvent into one shared subject, and callers read those events
 * through observeEvents. Company items come from a CompanyItemFactory owned by this adapter, so a
 * company keeps the same number across rebinds.
 */
package app.profile.items

import android.view.View
import app.devoptions.DeveloperOptionsFlags
import app.profile.ProfileName
import app.profile.items.ProfileItemListEvent.CompanyClicked
import app.profile.items.ProfileItemListEvent.DeveloperOptionsClicked
import app.profile.items.ProfileItemListEvent.PersonalInfoClicked
import app.profile.items.ProfileItemListEvent.SecurityAndPrivacyClicked
import app.profile.items.ProfileItemListEvent.SettingsClicked
import app.profile.items.ProfileItemListEvent.SupportClicked
import com.dorronex.business.profile.domain.Profile
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import resources.R
import ui.items.ButtonItem
import ui.items.ClickableTextItem
import ui.items.EditableValueItem
import ui.items.HeaderTextItem
import ui.items.PlaceholderItem
import ui.items.ProfileItem
import ui.items.SpacerItem
import java.util.concurrent.TimeUnit

/**
 * Class responsible for building the contents of a profile screen along with listening to events within
 * those items.
 */
class ProfileItemsBuilder(private val applicationVersion: ProfileName, private val developersOptions: DeveloperOptionsFlags) :
    GroupAdapter<GroupieViewHolder>() {

    private val eventSubject = PublishSubject.create<ProfileItemListEvent>()
    /**
     * Company clicks arrive as a plain id string and are wrapped into CompanyClicked before being
     * emitted.
     */
    private val companyItemFactory = CompanyItemFactory { eventSubject.onNext(CompanyClicked(it)) }

    private val personalSection = Section()
    private val contactSection = Section()
    private val companiesSection = Section()
    private val supportSection = Section()
    private val privacySection = Section()
    private val settingsSection = Section()
    private val versionSection = Section()

    /**
     * The order of this list sets the display order: personal, contact, support, privacy,
     * companies, settings, version. The order of the bind calls in bindProfile does not affect it.
     */
    init {
        addAll(ArrayList<Section>().apply {
            addAll(listOf(personalSection, contactSection, supportSection, privacySection, companiesSection, settingsSection, versionSection))
        })
    }

    /**
     * hide keeps callers from pushing events into the subject. throttleFirst lets the first event
     * through and drops any that follow within 500 ms, so two taps 200 ms apart yield one event. A
     * PublishSubject only delivers events emitted after subscription, so events from clicks made
     * before anyone subscribes are lost.
     */
    fun observeEvents(): Observable<ProfileItemListEvent> {
        return eventSubject.hide()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Each section is updated independently, and the sections that take no profile data are
     * rebuilt with the same content on every call.
     */
    fun bindProfile(profile: Profile) {
        bindPersonalSection(profile)
        bindContactSection(profile)
        bindSettingsSection(profile)
        bindCompaniesSection(profile)
        bindSupportSection()
        bindPrivacySection(profile)
        bindVersionSection()
    }

    /**
     * The getter runs on every access, so the flag is read again each time the version section is
     * bound. When developer options are disabled, the version item gets a null listener.
     */
    private val developerOptionsListener
       get() = if (developersOptions.isEnabled()) {
            View.OnClickListener { eventSubject.onNext(DeveloperOptionsClicked) }
        } else {
            null
        }

    private fun bindPersonalSection(profile: Profile) {
        personalSection.update(
                listOf(
                        ProfileItem(
                                profileName = profile.name(),
                                profileSurname = profile.surname(),
                                profileLinkText = R.string.profile_personal_info,
                                profileLinkAction = {
                                    eventSubject.onNext(PersonalInfoClicked)
                                })))
    }

    private fun bindContactSection(profile: Profile) {
        contactSection.update(
                listOf(
                        EditableValueItem(profile.phone(), hintTextResId = R.string.profile_phone),
                        EditableValueItem(profile.email(), hintTextResId = R.string.profile_email)
                )
        )
    }

    private fun bindSettingsSection(profile: Profile) {
        settingsSection.update(
                listOf(
                        ButtonItem(textResId = R.string.profile_settings) {
                            eventSubject.onNext(SettingsClicked)
                        },
                        SpacerItem()
                )
        )
    }

    /**
     * The header and trailing spacer are always present; a profile with no companies shows only
     * those two. Company items appear in the order profileCompanies returns them.
     */
    private fun bindCompaniesSection(profile: Profile) {
        companiesSection.update(
                listOf(
                        HeaderTextItem(textResId = R.string.profile_my_carwash_groups),
                        *(profile.profileCompanies().map { companyItemFactory.createCompanyItem(it) }).toTypedArray(),
                        SpacerItem()
                )
        )
    }

    private fun bindSupportSection() {
        supportSection.update(
                listOf(
                        ClickableTextItem(R.string.profile_support, 0L) {
                            eventSubject.onNext(SupportClicked)
                        },
                        SpacerItem()
                )
        )
    }

    private fun bindPrivacySection(profile: Profile) {
        privacySection.update(
                listOf(
                        ClickableTextItem(R.string.profile_security_and_privacy, 0L) {
                            // The profile id is captured when the section is bound, so a click
                            // reports the id of the last bound profile.
                            eventSubject.onNext(SecurityAndPrivacyClicked(profile.id()))
                        },
                        SpacerItem()
                )
        )
    }

    private fun bindVersionSection() {
        versionSection.update(
            listOf(
                EditableValueItem(applicationVersion.name, R.string.profile_version_info, developerOptionsListener),
                PlaceholderItem()
            )
        )
    }

    companion object
}
