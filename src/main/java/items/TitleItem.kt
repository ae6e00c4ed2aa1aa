package items

import androidx.annotation.StringRes
import android.widget.TextView
import jn.i_2
import jn.j_2
import programs.ProgramsLayoutIds

/**
 * The string resource id doubles as the item id, so equal titles share an id.
 */
class TitleItem(@StringRes private val titleId: Int) : j_2<i_2>(titleId.toLong()) {
    override fun j(): Int {
        return ProgramsLayoutIds.titleItem
    }

    /**
     * The root view must be a TextView, or the cast throws.
     */
    override fun c(viewHolder: i_2, position: Int) {
        (viewHolder.e() as TextView).text = viewHolder.e().context.resources.getString(titleId)
    }
}
