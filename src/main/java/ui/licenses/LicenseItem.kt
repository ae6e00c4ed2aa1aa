/*
 * A Groupie list row that binds one License to the license_item layout through data binding.
 * LicenseListController creates one row per license.
 */
package ui.licenses

import app.license.License
import com.xwray.groupie.databinding.BindableItem
import licenses.R
import licenses.databinding.LicenseItemBinding

class LicenseItem(val license: License) : BindableItem<LicenseItemBinding>() {
    override fun bind(viewBinding: LicenseItemBinding, position: Int) {
        viewBinding.license = license
    }

    override fun getLayout(): Int {
        return R.layout.license_item
    }
}
