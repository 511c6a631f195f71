package com.belmelix.im.core

/**
 * Gives each scope a readable label, e.g. BySession with kind name X and key "a" becomes
 * "BySession(X/a)".
 */
fun Scope.label(): String {
    return when (this) {
        Scope.GlobalApp -> "GlobalApp"
        Scope.AllPrivate -> "AllPrivate"
        is Scope.BySession -> {
            // A missing or blank business key is shown as a wildcard
            val key = businessKey?.takeIf { it.isNotBlank() } ?: "*"
            "BySession(${kind.name}/$key)"
        }
    }
}
