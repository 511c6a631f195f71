package filter

/**
 * One option of a filter list: the id sent to the server, the text shown, and whether it is checked.
 */
data class SexItem(var id: String, var name: String, var checked: Boolean)
