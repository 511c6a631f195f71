package app.path

/**
 * Read-only collection of path items, printed as a "/"-joined path.
 */
open class ReadOnlyCollection(val items: Set<PathItem>) :
    Collection<PathItem> by items {

    /**
     * toString prints the joined path, and hashCode matches the hash of the item set.
     */
    override fun toString() = toPath()
    override fun hashCode() = items.hashCode()

    /**
     * Two collections are equal when their item sets are equal, including subclass instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is ReadOnlyCollection)
            return false

        if (items != other.items)
            return false

        return true
    }
}
