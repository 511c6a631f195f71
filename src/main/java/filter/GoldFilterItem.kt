package filter

/**
 * One row of a gold-list filter popup: its position, the text shown, whether it is selected, the
 * filter slot it belongs to (0 sex, 1 other) and the value sent to the server.
 */
data class GoldFilterItem(
    val index: Int,
    val name: String,
    var isSelected: Boolean,
    val type: Int,
    val value: String
)
