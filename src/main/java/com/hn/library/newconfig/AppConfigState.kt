package com.hn.library.newconfig

import com.seldarel.model.HnConfigModel

/**
 * Immutable snapshot of application configuration.
 * Emitted by [AppConfigStore] as a [kotlinx.coroutines.flow.StateFlow] value.
 */
data class AppConfigState(
    val raw: HnConfigModel.DBean?,
    val source: DataSource2
) {
    /**
     * The empty state has a null raw config and source EMPTY, which lets readers tell "not loaded"
     * apart from a loaded config.
     */
    companion object {
        /**
         * Initial state before any configuration has been loaded.
         */
        fun empty() = AppConfigState(raw = null, DataSource2.EMPTY)
    }
}
