package ordering

/**
 * Position of an item in its ordering; smaller values sort first.
 */
data class SortKey(val value: Long) : Comparable<SortKey> {
    override fun compareTo(other: SortKey): Int = value.compareTo(other.value)
}
