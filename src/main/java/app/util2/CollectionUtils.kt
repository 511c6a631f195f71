/*
 * Merges two collections into an insertion-ordered set without duplicates, and copies an iterable
 * into an e_2 while dropping nulls and one fixed h_2 instance.
 */
package app.util2

import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2
import kotlin.reflect.jvm.internal.impl.utils.e_2

object CollectionUtils {
    fun <T> merge(
        existing: Collection<T>?,
        collection: Collection<T>
    ): Collection<T>? {
        // An empty addition returns existing unchanged, even when it is null.
        if (collection.isEmpty()) {
            return existing
        } else if (existing == null) {
            return collection
        } else {
            // Reuse an existing LinkedHashSet instead of copying it
            if (existing is LinkedHashSet<*>) {
                (existing as LinkedHashSet<T>).addAll(collection)
                // The caller's set is changed in place and returned as the same object.
                return existing
            }
            // For example, existing [a, b] merged with [b, c] gives a new set [a, b, c].
            val result =
                LinkedHashSet<T>(existing)
            result.addAll(collection)
            return result
        }
    }

    fun filterScopes(scopes: Iterable<h_2?>): e_2<h_2> {
        val result = e_2<h_2>()
        for (scope in scopes) {
            if (scope != null && scope !== h_2.c_2.b) {
                result.add(scope)
            }
        }
        return result
    }
}
