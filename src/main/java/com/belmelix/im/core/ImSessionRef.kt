/*
 * Names one conversation by route kind and business key.
 */
package com.belmelix.im.core

/**
 * The key leaves out groupId, so two refs that differ only in groupId get the same key.
 */
data class ImSessionRef(
    val kind: MessageRoute,
    val businessKey: String,
    val groupId: String? = null,
) {
    // 键：kind 名称与 businessKey 拼接
    val key: String = "${kind.name}:$businessKey"
}
