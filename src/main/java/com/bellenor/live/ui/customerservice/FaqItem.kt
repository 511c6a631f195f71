/*
 * Immutable value holding an id string and a title string, compared by both fields.
 */
package com.bellenor.live.ui.customerservice

data class FaqItem(val id:String,val title:String)
