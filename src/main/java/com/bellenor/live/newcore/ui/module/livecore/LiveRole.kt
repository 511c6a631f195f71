/*
 * Only two values exist, so every participant is either Host or Audience.
 */
package com.bellenor.live.newcore.ui.module.livecore

/** 本人在直播间的角色。 */
enum class LiveRole {
    Host,
    Audience,
}
