/*
 * Runs one of two callbacks on every assignment to selected, even when the value is unchanged.
 */
package com.bellenor.live.utils

class ToggleSelector(private val selector : () -> Unit, private val unSelector : () -> Unit) {

    var selected : Boolean = false
        set(value) {
            field = value
            runAction(field)
        }

    private fun runAction(selected: Boolean){
        (if(selected) selector else unSelector).invoke()
    }
}
