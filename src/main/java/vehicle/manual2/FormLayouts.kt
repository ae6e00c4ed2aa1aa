package vehicle.manual2

import com.circlek.business.R

/** Layouts of the manual vehicle id step. */
object FormLayouts {
    @JvmField val formScreen: Int = R.layout.vehicle_id_fragment
}
