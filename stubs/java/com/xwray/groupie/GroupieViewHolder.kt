// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder for an Item's row; [root] is the inflated item layout. */
open class GroupieViewHolder(val root: View) : RecyclerView.ViewHolder(root)
