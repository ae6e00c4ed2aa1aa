/*
 * List header showing one string resource, whose id is also the item id. The layout root must
 * itself be a TextView, or the cast in bind throws.
 */
package items

import androidx.annotation.StringRes
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import programs.ProgramsLayoutIds

class TitleItem(@StringRes private val titleId: Int) : Item<GroupieViewHolder>(titleId.toLong()) {
    override fun getLayout(): Int {
        return ProgramsLayoutIds.titleItem
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.root as TextView).text = viewHolder.root.context.resources.getString(titleId)
    }
}
