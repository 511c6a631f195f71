package filteritem

/**
 * One price-sort option: the sort value sent to the server ("" for none), the text shown, and
 * whether it is checked.
 */
data class PriceItem(var id: String, var name: String, var checked: Boolean)
