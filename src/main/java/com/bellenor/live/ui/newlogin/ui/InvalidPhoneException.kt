/*
 * An exception that carries a phone string in its read-only phone property.
 */
package com.bellenor.live.ui.newlogin.ui

class InvalidPhoneException(val phone: String) : Exception()
