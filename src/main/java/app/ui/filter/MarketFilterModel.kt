/*
 * Holds one filter option's id, its name and a selection flag that can change.
 */
package app.ui.filter

data class MarketFilterModel(
    val id: String,
    val name:String,
    var selected: Boolean
){
    override fun toString(): String {
        return "HnNewUserMarketFilterModel(id=$id, name=$name, status=$selected)"
    }
}
