/*
 * Base type for one-off store effects; no subtypes are declared here.
 */
package com.bellenor.live.newcore.ui.module.barrage

sealed class BarrageEffect
