// Stand-in for the Groupie library, which no registry here serves: the members this app calls, written from its callers.
package com.xwray.groupie

/** Something the adapter shows: one Item, or a group whose items are laid out one after another. */
interface Group {
    val itemCount: Int
    fun getItem(position: Int): Item<*>
    /** Position of [item] inside this group, or -1 if it is not shown here. */
    fun getPosition(item: Item<*>): Int
    fun registerGroupDataObserver(observer: GroupDataObserver)
    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/** Told when a group's items change; positions are relative to that group. */
interface GroupDataObserver {
    fun onChanged(group: Group)
    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)
    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)
}

internal fun List<Group>.itemAt(position: Int): Item<*> {
    var rest = position
    for (group in this) {
        if (rest < group.itemCount) return group.getItem(rest)
        rest -= group.itemCount
    }
    throw IndexOutOfBoundsException("No item at $position, only ${sumOf { it.itemCount }} items")
}

internal fun List<Group>.positionOf(item: Item<*>): Int {
    var offset = 0
    for (group in this) {
        val position = group.getPosition(item)
        if (position >= 0) return offset + position
        offset += group.itemCount
    }
    return -1
}

/** Keeps a group's observers and passes its shown children's changes up, shifted to where each child starts. */
internal class GroupNotifier(
    private val owner: Group,
    private val shownChildren: () -> List<Group>
) : GroupDataObserver {
    private val observers = ArrayList<GroupDataObserver>()

    fun register(observer: GroupDataObserver) {
        if (observers.none { it === observer }) observers += observer
    }

    fun unregister(observer: GroupDataObserver) {
        observers.removeAll { it === observer }
    }

    fun changed() = observers.toList().forEach { it.onChanged(owner) }

    fun inserted(start: Int, count: Int) {
        if (count > 0) observers.toList().forEach { it.onItemRangeInserted(owner, start, count) }
    }

    fun removed(start: Int, count: Int) {
        if (count > 0) observers.toList().forEach { it.onItemRangeRemoved(owner, start, count) }
    }

    /** Start of [child] among the shown children, or -1 when it is hidden. */
    private fun offsetOf(child: Group): Int {
        var offset = 0
        for (group in shownChildren()) {
            if (group === child) return offset
            offset += group.itemCount
        }
        return -1
    }

    override fun onChanged(group: Group) {
        if (offsetOf(group) >= 0) changed()
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val offset = offsetOf(group)
        if (offset >= 0) inserted(offset + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val offset = offsetOf(group)
        if (offset >= 0) removed(offset + positionStart, itemCount)
    }
}
