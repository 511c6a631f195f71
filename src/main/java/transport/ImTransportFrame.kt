/*
 * Pairs an event name with a raw byte payload, with equality that compares the payload bytes
 * rather than the array reference.
 */
package transport

data class ImTransportFrame(
    val event: String,
    val data: ByteArray,
) {
    // Arrays are compared and hashed by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImTransportFrame

        if (event != other.event) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        // Uses the same fields as equals, so equal frames always get equal hash codes, which
        // hash-based collections rely on.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
