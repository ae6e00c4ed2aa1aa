/*
 * Looks up the programs step's list, loading spinner, empty text, error panel and retry button
 * once, when the binding is built from an inflated root. inflate does not attach the layout to
 * parent, so the caller adds the root itself, and parent only supplies the layout params.
 */
package programsbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.NoVariablesBinding
import com.circlek.business.R

/** Views of the car wash programs step (layout carwash_programs); the programs' binder mapper makes it too. */
class DalvoTiaBinding(bindingComponent: DataBindingComponent?, rootView: View) : NoVariablesBinding(bindingComponent, rootView) {
    /**
     * The types are non-null, so a missing id makes construction throw.
     */
    val programs: RecyclerView = rootView.findViewById(R.id.carwash_programs_list)
    val loading: ProgressBar = rootView.findViewById(R.id.carwash_programs_loading)
    val empty: TextView = rootView.findViewById(R.id.carwash_programs_empty)
    val error: View = rootView.findViewById(R.id.carwash_programs_error)
    val retryButton: Button = rootView.findViewById(R.id.carwash_programs_retry)

    companion object {
        // No DataBindingComponent is passed here.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DalvoTiaBinding =
            DalvoTiaBinding(null, inflater.inflate(R.layout.carwash_programs, parent, false))
    }
}
