/*
 * Holds an app key and a debug flag that defaults to false.
 */
package transport

data class ImTransportConfig(
    val appKey: String,
    val debug: Boolean = false,
)
