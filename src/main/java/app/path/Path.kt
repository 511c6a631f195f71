/*
 * Joins the items with "/" in the set's iteration order. ReadOnlyCollection.toString uses it.
 */
package app.path

fun ReadOnlyCollection.toPath(): String = items.joinToString("/")
