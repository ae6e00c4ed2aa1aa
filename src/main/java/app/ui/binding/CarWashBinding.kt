/*
 * Looks up the car wash screen's toolbar views and step progress view once from the inflated
 * layout, keeping them for the activity to set titles and steps on.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.belvarix.ui.StepProgressView
import com.circlek.business.R

/** Views of the car wash screen (layout car_wash_activity): its toolbar and step progress. */
class CarWashBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar = ToolbarViews(rootView)
    val stepProgress: StepProgressView = rootView.findViewById(R.id.car_wash_step_progress)

    override fun getRoot(): View = rootView

    class ToolbarViews(rootView: View) {
        val toolbar: Toolbar = rootView.findViewById(R.id.car_wash_toolbar)
        val title: TextView = rootView.findViewById(R.id.car_wash_title)
        val subtitle: TextView = rootView.findViewById(R.id.car_wash_subtitle)
    }

    companion object {
        /**
         * Inflated with a null parent and attachToRoot false, so the root gets no layout params
         * from a parent and the caller has to attach it.
         */
        fun inflate(inflater: LayoutInflater): CarWashBinding =
            CarWashBinding(inflater.inflate(R.layout.car_wash_activity, null, false))
    }
}
