/*
 * Shows an about-us dialog built from TeamAboutUsViewModel. initUI first puts up skeleton rows
 * sized by getServiceCount, then observeData sends each state to applyState and each effect to
 * handleEffect. A loading state keeps the skeletons and hides the tips text. A loaded state turns
 * each service into a clickable row that opens its value as a link. updateRowCount skips
 * rebuilding the skeletons when the container already holds that many children.
 */
package com.bellenor.live.ui.main.dialog

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.DialogTeamBaseMviBinding
import com.hn.library.utils.ToastUtils
import com.bellenor.live.R

class TeamAboutUsDialog : CommonActionDialog() {

    private val viewModel by viewModels<TeamAboutUsViewModel> { TeamAboutUsViewModel.Factory() }

    override fun getTitle(): CharSequence = getString(R.string.about_us)

    override fun createItems(): List<DialogRow> = emptyList()

    override fun defaultAction(): DialogButtons = DialogButtons.NoButtons

    override fun initUI() {
        super.initUI()
        // Sizes the skeleton from getServiceCount before any state has arrived.
        updateRowCount(TeamAboutUsViewModel.getServiceCount())
    }

    override fun observeData() {
        observeMvi(viewModel, ::applyState, ::handleEffect)
    }

    private fun applyState(state: TeamAboutUsViewModel.State) {
        // While loading, only skeleton placeholders are shown and the tips text stays hidden until
        // real rows arrive; then it shows the loaded slogan, if any.
        if (state.loading) {
            updateRowCount(state.skeletonRowCount)
            (binding as DialogTeamBaseMviBinding).apply {
                tvTips.isVisible = false
            }
            return
        }

        // The first row gets no top margin and later rows get CONTENT_INDENT, so three services
        // get margins 0, 6, 6.
        val rows = state.services.mapIndexed { index, service ->
            DialogRow.FunctionRow(
                leftIconRes = R.drawable.icon_share_url2,
                leftText = service.name,
                leftIconUrl = service.iconUrl,
                rightText = service.value,
                rightIconRes = R.drawable.icon_right,
                onClick = { openLink(service.value) },
                topMarginDp = if (index == 0) 0 else CONTENT_INDENT
            )
        }

        (binding as DialogTeamBaseMviBinding).apply {
            tvTips.text = state.slogan
            tvTips.isVisible = state.slogan.isNotBlank()
            renderItems(contentContainer, rows)
        }
    }

    private fun handleEffect(effect: TeamAboutUsViewModel.Effect) {
        when (effect) {
            is TeamAboutUsViewModel.Effect.Toast -> ToastUtils.show(effect.message)
        }
    }

    private fun openLink(url: String?) {
        // A null or blank value does nothing and shows no toast.
        if (url.isNullOrBlank()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.show("Unable to open link")
        }
    }

    private fun updateRowCount(rowCount: Int) {
        // Skip reset if the same number of rows already exist.
        if ((binding as DialogTeamBaseMviBinding).contentContainer.childCount == rowCount) return
        showContentSkeletonRows(R.layout.skeleton_team_dialog_row, rowCount, CONTENT_INDENT)
    }

    companion object {
        private const val CONTENT_INDENT = 6
    }
}
