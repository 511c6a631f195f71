package metadata

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

/**
 * Version of a binary data format; [INSTANCE] is the version supported by this class.
 */
class FormatVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    override fun h(): Boolean =
            f(INSTANCE)

    companion object {
        @JvmField
        val INSTANCE = FormatVersion(1, 0, 7)
        @JvmField
        val INVALID_VERSION = FormatVersion()

        // The stream holds the number count followed by the numbers themselves.
        fun readFrom(stream: InputStream): FormatVersion {
            val input = DataInputStream(stream)
            val size = input.readInt()
            return FormatVersion(*(1..size).map { input.readInt() }.toIntArray())
        }
    }
}
