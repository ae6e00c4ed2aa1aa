// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

/**
 * An ordered list of child groups shown one after another, under an optional header; with hideWhenEmpty the
 * header is not shown while the children show no items.
 */
open class Section(private val header: Group? = null) : Group {
    private val children = ArrayList<Group>()
    private var hideWhenEmpty = false
    private val notifier = GroupNotifier(this) { shown() }

    init {
        header?.registerGroupDataObserver(notifier)
    }

    private fun headerShown() = header != null && !(hideWhenEmpty && children.sumOf { it.itemCount } == 0)

    private fun shown(): List<Group> = if (headerShown()) listOf(header!!) + children else children

    /** Applies [change], reporting every old row removed and every new row inserted. */
    private fun replace(change: () -> Unit) {
        val oldCount = itemCount
        change()
        notifier.removed(0, oldCount)
        notifier.inserted(0, itemCount)
    }

    fun setHideWhenEmpty(hide: Boolean) = replace { hideWhenEmpty = hide }

    /** Replaces all children, reporting the old rows removed and the new ones inserted. */
    fun update(groups: Collection<Group>) = replace {
        children.forEach { it.unregisterGroupDataObserver(notifier) }
        children.clear()
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(notifier) }
    }

    internal fun add(index: Int, group: Group) {
        if (header != null) return replace { children.add(index, group); group.registerGroupDataObserver(notifier) }
        val start = children.take(index).sumOf { it.itemCount }
        children.add(index, group)
        group.registerGroupDataObserver(notifier)
        notifier.inserted(start, group.itemCount)
    }

    internal fun addAll(groups: Collection<Group>) {
        if (header != null) return replace { children.addAll(groups); groups.forEach { it.registerGroupDataObserver(notifier) } }
        val start = itemCount
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(notifier) }
        notifier.inserted(start, itemCount - start)
    }

    override val itemCount: Int
        get() = shown().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> = shown().itemAt(position)

    override fun getPosition(item: Item<*>): Int = shown().positionOf(item)

    override fun registerGroupDataObserver(observer: GroupDataObserver) = notifier.register(observer)

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) = notifier.unregister(observer)
}
