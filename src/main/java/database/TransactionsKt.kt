/*
 * Runs body inside a transaction and marks it successful only when body returns; endTransaction
 * always runs, so an exception rolls it back.
 */
package database

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.inTransaction(exclusive: Boolean = true, body: SQLiteDatabase.() -> T): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    try {
        val result = body()
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
