// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

/** A header that is always shown, followed by children that are shown only while expanded. Starts collapsed. */
open class ExpandableGroup(private val header: Group) : Group {
    private val children = ArrayList<Group>()
    private val notifier = GroupNotifier(this) { shown() }

    var isExpanded: Boolean = false
        private set

    init {
        header.registerGroupDataObserver(notifier)
        (header as? ExpandableItem)?.setExpandableGroup(this)
    }

    private fun shown(): List<Group> = if (isExpanded) listOf(header) + children else listOf(header)

    private fun childItemCount() = children.sumOf { it.itemCount }

    /** Replaces the children; their rows are reported only while expanded. */
    fun setChildren(groups: Collection<Group>) {
        if (isExpanded) notifier.removed(header.itemCount, childItemCount())
        children.forEach { it.unregisterGroupDataObserver(notifier) }
        children.clear()
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(notifier) }
        if (isExpanded) notifier.inserted(header.itemCount, childItemCount())
    }

    /** Shows or hides the children, reporting their rows inserted or removed below the header. */
    fun onToggleExpanded() {
        isExpanded = !isExpanded
        if (isExpanded) notifier.inserted(header.itemCount, childItemCount())
        else notifier.removed(header.itemCount, childItemCount())
    }

    override val itemCount: Int
        get() = shown().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> = shown().itemAt(position)

    override fun getPosition(item: Item<*>): Int = shown().positionOf(item)

    override fun registerGroupDataObserver(observer: GroupDataObserver) = notifier.register(observer)

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) = notifier.unregister(observer)
}
