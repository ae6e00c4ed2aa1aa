/*
 * Holds the card-details views, each looked up once from the inflated root when the binding is
 * built, so a missing id fails at construction rather than on first use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.circlek.business.R

/** Views of the fuel-card details step (layout card_details_fragment). */
class CardDetailsBinding private constructor(private val rootView: View) : ViewBinding {
    val loadingProgress: ProgressBar = rootView.findViewById(R.id.loadingProgress)
    val error: View = rootView.findViewById(R.id.error)
    val errorTitle: TextView = rootView.findViewById(R.id.errorTitle)
    val errorMessage: TextView = rootView.findViewById(R.id.errorMessage)
    val closeButton: Button = rootView.findViewById(R.id.closeButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent, so the root's layout params from XML are dropped and the caller
         * attaches getRoot() itself.
         */
        fun inflate(inflater: LayoutInflater): CardDetailsBinding =
            CardDetailsBinding(inflater.inflate(R.layout.card_details_fragment, null, false))
    }
}
