/*
 * Casts any Fragment to StartLiveFormFragment, giving null otherwise.
 */
package com.bellenor.live.newcore.ui.startlive

import androidx.fragment.app.Fragment

fun Fragment.asStartLiveFormFragment(): StartLiveFormFragment? = this as? StartLiveFormFragment
