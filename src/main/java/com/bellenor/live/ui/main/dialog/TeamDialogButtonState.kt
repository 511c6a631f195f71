/*
 * Text, enabled flag and loading flag for one dialog button; by default it is enabled and not
 * loading.
 */
package com.bellenor.live.ui.main.dialog

data class TeamDialogButtonState(
    val text: String,
    val enabled: Boolean = true,
    val loading: Boolean = false
)
