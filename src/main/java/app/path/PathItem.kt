package app.path

/**
 * One segment of a path; printed as its name.
 */
data class PathItem(val name: String) {
    override fun toString(): String = name
}
