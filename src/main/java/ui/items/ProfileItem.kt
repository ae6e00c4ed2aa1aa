/*
 * A profile row showing initials, the full name and a clickable link text. Both names are combined
 * once, at construction.
 */
package ui.items

import android.view.View
import androidx.annotation.StringRes
import adapter.BindingItem
import res.LayoutIds
import ui.databinding.ThreeTextBinding

class ProfileItem(
    profileName: String,
    profileSurname: String,
    @StringRes
    private val profileLinkText: Int,
    private val profileLinkAction: View.OnClickListener,
) : BindingItem<ThreeTextBinding>() {

    /**
     * For example, "Ann" and "Bell" give "AB". An empty name or surname throws
     * StringIndexOutOfBoundsException here, while the item is being built.
     */
    private val initials: String = "${profileName[0]}${profileSurname[0]}"
    /**
     * The same inputs give "Ann Bell", joined by a single space.
     */
    private val fullName: String = "$profileName $profileSurname"

    override fun bind(binding: ThreeTextBinding, position: Int) {
        binding.thirdTextView.text = fullName
        binding.firstTextView.text = this.initials
        binding.secondTextView.setText(profileLinkText)
        // Only the link text view takes clicks. The initials and name views get no listener.
        binding.secondTextView.setOnClickListener(profileLinkAction)
    }

    override fun getViewType(): Int {
        return LayoutIds.PROFILE
    }
}
