package ui.licenses

import android.view.View
import app.license.License
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * Communicates with the actual view
 */
class LicenseListController(private val interactor: LicenseOpener): GroupAdapter<GroupieViewHolder>() {
    init {
        setOnItemClickListener(this::onLicenseClicked)
    }

    private fun onLicenseClicked(item: Item<*>, view: View) {
        // The cast assumes setLicenses is the only source of items here.
        interactor.openLicense((item as LicenseItem).license)
    }

    /**
     * Translate list of [License] items into items displayed in the view
     */
    fun setLicenses(list: List<License>){
        // Replaces the whole list; an empty list clears the view.
        this.update(list.map { LicenseItem(it) })
    }
}
