/*
 * Serializable record of one crash file, so it can travel in a Bundle; toString prints all four
 * fields.
 */
package com.bellenor.live.ui.test

import java.io.Serializable

data class CrashInfo(val crash_id: Int, val crash_url:String,val crash_name:String,val crash_size:String) : Serializable{
    override fun toString(): String {
        return "TestCrashModel(crash_id=$crash_id, crash_url=$crash_url, crash_name=$crash_name, crash_size=$crash_size)"
    }
}
