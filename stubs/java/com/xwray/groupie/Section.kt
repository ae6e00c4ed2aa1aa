// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

/** An ordered list of child groups shown one after another. */
open class Section : Group {
    private val children = ArrayList<Group>()
    private val notifier = GroupNotifier(this) { children }

    /** Replaces all children, reporting the old rows removed and the new ones inserted. */
    fun update(groups: Collection<Group>) {
        val oldCount = itemCount
        children.forEach { it.unregisterGroupDataObserver(notifier) }
        children.clear()
        notifier.removed(0, oldCount)
        addAll(groups)
    }

    internal fun add(index: Int, group: Group) {
        val start = children.take(index).sumOf { it.itemCount }
        children.add(index, group)
        group.registerGroupDataObserver(notifier)
        notifier.inserted(start, group.itemCount)
    }

    internal fun addAll(groups: Collection<Group>) {
        val start = itemCount
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(notifier) }
        notifier.inserted(start, itemCount - start)
    }

    override val itemCount: Int
        get() = children.sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> = children.itemAt(position)

    override fun getPosition(item: Item<*>): Int = children.positionOf(item)

    override fun registerGroupDataObserver(observer: GroupDataObserver) = notifier.register(observer)

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) = notifier.unregister(observer)
}
