/*
 * Loads the team about-us screen state when the view model is created and again on each Refresh
 * action. It fetches from the repository, trims and filters the service rows, and publishes them
 * with the slogan. The number of rows is stored in SharedPrefs, so the next open starts with that
 * many skeleton rows. A failure clears loading and emits a Toast effect.
 */
package com.bellenor.live.ui.main.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hn.library.utils.SharedPrefs
import com.bellenor.live.newcore.base.BaseMviViewModel

class TeamAboutUsViewModel(
    private val repository: PasswordApi
) : BaseMviViewModel<TeamAboutUsViewModel.State, TeamAboutUsViewModel.Action2, TeamAboutUsViewModel.Effect>(
    initialState = State(),
    reducer = { _, _ -> null }
) {

    data class ServiceItem(
        val name: String,
        val iconUrl: String?,
        val value: String?
    )

    data class State(
        val loading: Boolean = true,
        /** 下次打开列表时的骨架条数（与上次非空 service 数量一致，首次默认 3） */
        val skeletonRowCount: Int = getServiceCount(),
        val slogan: String = "",
        val services: List<ServiceItem> = emptyList()
    )

    sealed class Action2 {
        object Refresh : Action2()
    }

    sealed class Effect {
        data class Toast(val message: String) : Effect()
    }

    init {
        load()
    }

    private fun load() {
        launch {
            // Loading is set back to true on every refresh, so the skeleton shows again while the
            // fetch runs.
            setState { it.copy(loading = true) }
            repository.fetchAboutUs()
                .onSuccess { bean ->
                    val items = (bean.service_list ?: emptyList())
                        .mapNotNull { row ->
                            val n = row.name?.trim().orEmpty()
                            // A row whose name is blank after trimming is dropped. A blank icon or
                            // value becomes null instead of an empty string.
                            if (n.isEmpty()) null
                            else ServiceItem(
                                name = n,
                                iconUrl = row.icon_url?.trim().orEmpty().takeIf { it.isNotEmpty() },
                                value = row.value?.trim().orEmpty().takeIf { it.isNotEmpty() }
                            )
                        }
                    // The raw size is passed here, and saveServiceCount raises zero to one. An
                    // empty list is therefore stored as 1.
                    saveServiceCount(items.size)
                    setState {
                        it.copy(
                            loading = false,
                            skeletonRowCount = items.size.coerceAtLeast(1),
                            slogan = bean.slogan ?: "",
                            services = items
                        )
                    }
                }
                .onFailure {
                    setState { state -> state.copy(loading = false) }
                    // A null or empty exception message falls back to the fixed text.
                    emitEffect(Effect.Toast(it.message.takeIf { m -> !m.isNullOrEmpty() } ?: "Load failed"))
                }
        }
    }

    override fun onAction(action: Action2) {
        when (action) {
            Action2.Refresh -> load()
            else -> super.onAction(action)
        }
    }

    class Factory(private val repository: PasswordApi = RealTeamSideMenuRepository()) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TeamAboutUsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TeamAboutUsViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        private const val SERVICE_COUNT_KEY = "team_about_us_service_count"
        private const val DEFAULT_SERVICE_COUNT = 3

        /**
         * The stored value is clamped on read. A stored 20 reads as 12, and a stored 0 reads as 1.
         */
        fun getServiceCount(): Int = SharedPrefs.getInt(SERVICE_COUNT_KEY, DEFAULT_SERVICE_COUNT).coerceIn(1, 12)

        private fun saveServiceCount(count: Int) {
            SharedPrefs.putInt2(SERVICE_COUNT_KEY, count.coerceAtLeast(1))
        }
    }
}
