/*
 * Bundles one received message: parsed payload, the raw JSON text it came from, and its metadata.
 */
package com.belmelix.im.core

import org.json.JSONObject

data class ImEnvelope(
    val messageId: String,
    val session: ImSessionRef,
    val type: String,
    val payload: JSONObject,
    val rawJson: String,
    val meta: ImMessageMeta
)
