/*
 * Orders items by sortKey. On equal keys a final item sorts before a non-final one, and two items
 * with the same finality compare equal.
 */
package ordering

abstract class OrderedItem : Comparable<OrderedItem> {
    abstract val sortKey: SortKey
    abstract val isFinal: Boolean

    override operator fun compareTo(other: OrderedItem): Int {
        val diff = sortKey.compareTo(other.sortKey)
        if (diff != 0) return diff
        if (!isFinal && other.isFinal) return 1
        if (isFinal && !other.isFinal) return -1
        return diff
    }
}
