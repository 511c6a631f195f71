/*
 * fromValue returns UNKNOWN for 0 and for any unlisted code, such as 7.
 */
package app.message

enum class ConversationType(val value: Int) {
    C2C(1),
    GROUP(2),
    UNKNOWN(0);

    companion object {
        @JvmStatic
        fun fromValue(code: Int) = values().firstOrNull { it.value == code } ?: UNKNOWN
    }
}
