/*
 * Groupie list row showing a product's name, optional description and price. The caller supplies
 * the stable item id, and the article number appears only as the row's content description. The
 * view holder looks up its views once, so bind only assigns values to them.
 */
package items

import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import programs.ProgramsLayoutIds
import programs.R

class ProductItem(
    private val name: String,
    private val description: String?,
    private val price: String,
    private val articleNo: String,
    itemId: Long,
    private val clickAction: View.OnClickListener?,
) : Item<ProductItem.ProductViewHolder>(itemId) {

    override fun getLayout(): Int {
        return ProgramsLayoutIds.productItem
    }

    override fun bind(viewHolder: ProductViewHolder, position: Int) {
        // A null clickAction clears any listener left on a recycled view.
        viewHolder.root.setOnClickListener(clickAction)
        viewHolder.nameView.text = name
        // A null description leaves the view empty.
        viewHolder.descriptionView.text = description
        viewHolder.priceView.text = price
        viewHolder.root.contentDescription = articleNo
    }

    override fun createViewHolder(itemView: View): ProductViewHolder {
        return ProductViewHolder(itemView)
    }

    class ProductViewHolder(rootView: View) : GroupieViewHolder(rootView) {
        val nameView: TextView = rootView.findViewById(R.id.name)
        val descriptionView: TextView = rootView.findViewById(R.id.description)
        val priceView: TextView = rootView.findViewById(R.id.price)
    }
}
