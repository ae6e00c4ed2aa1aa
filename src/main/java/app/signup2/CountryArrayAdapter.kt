/*
 * Dropdown adapter over a fixed country array whose filter never narrows the list.
 */
package app.signup2

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class CountryArrayAdapter(
    context: Context,
    resource: Int,
    val items: Array<String?>) : ArrayAdapter<String?>(context, resource, items) {

    // Always shows the full item list, regardless of the typed text
    private inner class ItemFilter : Filter() {
        /**
         * Ignores the typed text and always reports every item, including null entries.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            return FilterResults().apply {
                values = items
                count = items.size
            }
        }

        /**
         * Only notifies observers, since the adapter's own backing list is already items and is
         * never replaced.
         */
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            notifyDataSetChanged()
        }
    }

    /**
     * A new filter instance is returned on every call.
     */
    override fun getFilter(): Filter = ItemFilter()
}
