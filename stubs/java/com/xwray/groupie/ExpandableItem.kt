// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

/** A header item that is told which ExpandableGroup it opens and closes. */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
