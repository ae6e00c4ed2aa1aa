/*
 * Looks up the views of the car wash summary step once, when the binding is built, and groups them
 * into row holders that the screen fills in. inflate creates the root with no parent, so the
 * caller must add it to a container.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.circlek.business.R

/** Views of the car wash summary step (layout carwash_summary): company, vehicle, odometer, program, wash type. */
class BriraRelBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each ValueRow searches only inside its own row view, so the three rows can share the
     * carwash_summary_value id and still get their own text view.
     */
    val companyLayout = ValueRow(rootView.findViewById(R.id.carwash_summary_company))
    val vehicleIdLayout = ValueRow(rootView.findViewById(R.id.carwash_summary_vehicle_id))
    val odometerLayout = ValueRow(rootView.findViewById(R.id.carwash_summary_odometer))
    /**
     * The program and wash type rows search the whole root instead, so their ids must be unique in
     * the layout.
     */
    val programLayout = ProgramRow(rootView)
    val washTypeLayout = WashTypeRow(rootView)
    val continueButton: Button = rootView.findViewById(R.id.carwash_summary_continue)

    override fun getRoot(): View = rootView

    /** The layout has no bound expressions, so there is nothing pending. */
    fun executePendingBindings() = Unit

    class ValueRow(val root: View) {
        val value: TextView = root.findViewById(R.id.carwash_summary_value)
    }

    class ProgramRow(rootView: View) {
        val name: TextView = rootView.findViewById(R.id.carwash_summary_program_name)
        val summary: TextView = rootView.findViewById(R.id.carwash_summary_program_summary)
        val price: TextView = rootView.findViewById(R.id.carwash_summary_program_price)
    }

    class WashTypeRow(rootView: View) {
        val container: View = rootView.findViewById(R.id.carwash_summary_wash_type)
        val stayInButton: RadioButton = rootView.findViewById(R.id.carwash_summary_stay_in)
        val divider: View = rootView.findViewById(R.id.carwash_summary_divider)
        val stayOutButton: RadioButton = rootView.findViewById(R.id.carwash_summary_stay_out)
    }

    companion object {
        fun inflate(inflater: LayoutInflater): BriraRelBinding =
            BriraRelBinding(inflater.inflate(R.layout.carwash_summary, null, false))
    }
}
