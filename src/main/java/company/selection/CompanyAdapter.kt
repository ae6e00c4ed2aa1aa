/*
 * Feeds a company list to a spinner-style adapter view, showing each company's name with one
 * layout for the selected item and another for the drop-down rows. setCompanies replaces the whole
 * list and notifies observers, after which getCount, getItem, getView and getDropDownView all read
 * that same backing list. Each view keeps its holder in its tag, so recycled views skip inflation
 * and findViewById.
 */
package company.selection

import account.model.Company
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.circlek.business.R
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class CompanyAdapter(private val context: Context) : BaseAdapter() {
    private val companies: MutableList<Company> = ArrayList()
    override fun getItem(position: Int): Company? {
        // Positions past the end yield null instead of throwing, which lets callers such as the
        // selection listener skip them.
        return if (companies.size > position) {
            companies[position]
        } else {
            null
        }
    }

    fun setCompanies(newCompanies: Collection<Company?>) {
        companies.clear()
        // Clearing first means the list mirrors the latest call, with no entries kept from before.
        companies.addAll(newCompanies as Collection<Company>)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return companies.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder = convertView?.tag
        // The type check matters because selected and drop-down views come through the same
        // convertView path but use different layouts and holders.
        if (holder == null || holder !is SelectedCompanyHolder) {
            holder = SelectedCompanyHolder(View.inflate(context, R.layout.company_selected_item, null))
        }
        holder.setCompanyName(companies[position].companyName)
        return holder.rootView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder = convertView?.tag
        if (holder == null || holder !is DropdownCompanyHolder) {
            holder = DropdownCompanyHolder(View.inflate(context, R.layout.company_dropdown_item, null))
        }
        holder.setCompanyName(companies[position].companyName)
        return holder.rootView
    }

    private class SelectedCompanyHolder(val rootView: View) {
        val nameView: TextView = rootView.findViewById(R.id.main)

        init {
            rootView.tag = this
        }

        fun setCompanyName(companyName: String) {
            nameView.text = companyName
        }
    }

    private class DropdownCompanyHolder(val rootView: View) {
        val nameView: TextView = rootView.findViewById(R.id.dropdown)

        init {
            rootView.tag = this
        }

        fun setCompanyName(companyName: String) {
            nameView.text = companyName
        }
    }
}
