/*
 * Supplies GsonFactory's shared singleton Gson instance on every call.
 */
package com.bellenor.live.newcore.ui

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory

internal object NewLiveRoomActivityGson2 : () -> Gson {
    override fun invoke() = GsonFactory.getSingletonGson()
}
