/*
 * Reads one integer from app resources; Android throws NotFoundException if the ID is absent.
 */
package app.enrollment.confirmation2

import android.content.Context
import app.res.LayoutRes

internal class ResourceIntReader(private val context: Context) {
    fun readLength(): Int {
        return context.resources.getInteger(LayoutRes.layoutResId)
    }
}
