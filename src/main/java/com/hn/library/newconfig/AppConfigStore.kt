package com.hn.library.newconfig

import com.seldarel.model.HnConfigModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Single source of truth for in-memory app configuration.
 *
 * The [state] starts as [AppConfigState.empty]; [config] returns its raw config.
 */
class AppConfigStore {

    /**
     * The store starts empty, so collectors always receive a value and never see a null state.
     */
    private val _state = MutableStateFlow(AppConfigState.empty())


    /**
     * The current configuration state, initially [AppConfigState.empty].
     */
    val state: StateFlow<AppConfigState> = _state.asStateFlow()

    /**
     * Snapshot of the current [HnConfigModel.DBean], or null if none has been loaded.
     */
    val config: HnConfigModel.DBean? get() = _state.value.raw

    /** Emit a new state. */
    fun update(newConfig: HnConfigModel.DBean?, source: DataSource2) {
        // StateFlow drops values equal to the current one, so updating with identical data and
        // source does not notify collectors.
        _state.value = AppConfigState(raw = newConfig, source = source)
    }
}
