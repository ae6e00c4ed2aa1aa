package programsbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.circlek.business.R

/** Views of the car wash programs step (layout carwash_programs). */
class DalvoTiaBinding private constructor(private val rootView: View) : ViewBinding {
    val programs: RecyclerView = rootView.findViewById(R.id.carwash_programs_list)
    val loading: ProgressBar = rootView.findViewById(R.id.carwash_programs_loading)
    val empty: TextView = rootView.findViewById(R.id.carwash_programs_empty)
    val error: View = rootView.findViewById(R.id.carwash_programs_error)
    val retryButton: Button = rootView.findViewById(R.id.carwash_programs_retry)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): DalvoTiaBinding =
            DalvoTiaBinding(inflater.inflate(R.layout.carwash_programs, parent, false))
    }
}
