package cursor

import android.database.Cursor

/**
 * Reads a nullable string column from the [Cursor].
 */
fun Cursor.getStringOrNull(index: Int): String? =
    if (isNull(index)) null else getString(index)

/**
 * Reads a nullable long column from the [Cursor].
 */
fun Cursor.getLongOrNull(index: Int): Long? =
    if (isNull(index)) null else getLong(index)

/**
 * Reads a nullable int column from the [Cursor].
 */
fun Cursor.getIntOrNull(index: Int): Int? =
    if (isNull(index)) null else getInt(index)

/**
 * Reads a nullable short column from the [Cursor].
 */
fun Cursor.getShortOrNull(index: Int): Short? =
    if (isNull(index)) null else getShort(index)

/**
 * Reads a nullable float column from the [Cursor].
 */
fun Cursor.getFloatOrNull(index: Int): Float? =
    if (isNull(index)) null else getFloat(index)

/**
 * Reads a nullable double column from the [Cursor].
 */
fun Cursor.getDoubleOrNull(index: Int): Double? =
    if (isNull(index)) null else getDouble(index)

/**
 * Reads a nullable blob column from the [Cursor].
 */
fun Cursor.getBlobOrNull(index: Int): ByteArray? =
    if (isNull(index)) null else getBlob(index)
