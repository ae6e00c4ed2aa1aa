/*
 * Defines the closed set of events the profile list can emit. Company and privacy clicks carry a
 * string id, and the other events carry no data.
 */
package app.profile.items

/**
 * Events that can be triggered from the user's profile
 */
sealed class ProfileItemListEvent {

    data class CompanyClicked(val id: String) : ProfileItemListEvent()

    object PersonalInfoClicked : ProfileItemListEvent()

    object DeveloperOptionsClicked : ProfileItemListEvent()

    object SettingsClicked : ProfileItemListEvent()

    object SupportClicked : ProfileItemListEvent()

    data class SecurityAndPrivacyClicked(val profileId: String) : ProfileItemListEvent()
}
