/*
 * Hosts the go-live setup screen: a two-page pager of form fragments (personal and agency), a
 * camera preview, a flip-camera button and a start button. User actions become Intents passed to
 * StartLiveViewModel.reduce. The activity collects uiState to redraw the pager, skeletons, button
 * label and guide, and collects effect to run side work: permission requests, preview start, cover
 * picking, toasts and room launch. The pager and the view model's activeMode are kept in step both
 * ways, and suppressTabSelection stops pager moves made by the activity from being sent back as
 * SwitchMode. Preview state is held here and released in onDestroy.
 */
package com.bellenor.live.newcore.ui.startlive

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.control.PictureSelectorHelper
import com.hn.library.permission.PermissionManager
import com.hn.library.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.seldarel.bean.HnTabCateBean
import com.yanzhenjie.permission.runtime.Permission
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.newcore.base.ModuleSkeletonHost
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel.Effect
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel.Intent
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel.StartLiveMode
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel.StartLivePhase
import com.bellenor.live.newcore.ui.startlive.StartLiveViewModel.State
import com.bellenor.live.room.activity.HnRoomEnterActivity
import com.bellenor.live.ui.guild.activity.HnGuildRankActivity
import app.ui.binding.ActivityStartLiveBinding
import kotlinx.coroutines.launch
import listener.OnPictureSelectListener

class StartLiveActivity : BaseMviActivity<ActivityStartLiveBinding, StartLiveViewModel>(
    viewModelFactory = { StartLiveViewModel() }
), StartLiveFormFragment.Host {

    // Built on first access; stopPreview checks previewStarted first, so it never builds a
    // controller just to stop it.
    private val rtcPreviewController: RtcPreviewController by lazy { AgoraRtcPreviewController() }
    private val skeletonHost = ModuleSkeletonHost()

    // Order must match tabFragments: render and onPageSelected map index 0 to Personal and any
    // other index to Agency.
    private val tabTitles: ArrayList<HnTabCateBean> by lazy {
        arrayListOf(
            HnTabCateBean("personal", getString(R.string.start_live_tab_personal), ""),
            HnTabCateBean("agency", getString(R.string.start_live_tab_agency), "")
        )
    }

    // These same instances are returned by the adapter's getItem and rendered on every state, so
    // list order is what ties a page index to a mode.
    private val tabFragments: ArrayList<Fragment> by lazy {
        arrayListOf(
            StartLivePersonalFragment(),
            StartLiveAgencyFragment()
        )
    }

    // True only between a successful startPreview and stopPreview.
    private var previewStarted = false
    // Set once any preview permission outcome arrives (grant, init failure or denial) and never
    // cleared; read by isPreviewPermissionSettled.
    private var previewPermissionSettled = false
    // Raised while the activity moves the pager itself, so onPageSelected skips reducing
    // SwitchMode and render does not feed its own change back into the view model.
    private var suppressTabSelection = false

    override fun initBinding(): ActivityStartLiveBinding =
        ActivityStartLiveBinding.inflate(layoutInflater)

    override fun enableEdgeToEdge(): Boolean = true

    override fun statusBarInsetTargetView(): View = binding.topLayout

    override fun initUI() {
        initTabPager()
        // Each slot ties a placeholder layout and its container to the content views it covers;
        // render shows or hides both slots by key.
        skeletonHost.register(
            ModuleSkeletonHost.Slot(
                key = SKEL_FORM,
                container = binding.formSkeletonContainer,
                layoutRes = R.layout.skeleton_start_live_form,
                contentViews = listOf(binding.viewPager)
            ),
            ModuleSkeletonHost.Slot(
                key = SKEL_BOTTOM,
                container = binding.bottomSkeletonContainer,
                layoutRes = R.layout.skeleton_start_live_bottom,
                contentViews = listOf(binding.flipCameraButton, binding.startLiveButton)
            )
        )

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.flipCameraButton.setOnClickListener {
            viewModel.reduce(Intent.FlipCameraClicked)
        }

        // Form text is pushed first so Submit works on what is currently typed in the visible
        // page, not only on values sent earlier through onTopicChanged and onTelegramChanged.
        binding.startLiveButton.setOnClickListener {
            syncFormInputToState()
            viewModel.reduce(Intent.Submit)
        }

        // These intents are sent after every listener is attached; the first carries the mode from
        // the launch extra.
        viewModel.reduce(Intent.LoadInitialConfig(resolveDefaultMode()))
        viewModel.reduce(Intent.RequestPreviewCheck)
    }

    override fun onCoverClicked() = viewModel.reduce(Intent.CoverClicked)
    override fun onTopicChanged(topic: String) = viewModel.reduce(Intent.UpdateTopic(topic))
    override fun onTelegramChanged(telegram: String) = viewModel.reduce(Intent.UpdateTelegram(telegram))

    override fun onGuildApplyNavigationRequested() {
        HnGuildRankActivity.start(this)
    }

    // open returns false when the account cannot be opened, and only then is the toast shown.
    override fun onReviewContactClicked(account: String) {
        if (!CustomServiceAccountLauncher.open(this, account)) {
            ToastUtils.show(getString(R.string.gift_redemption_link_unavailable))
        }
    }

    override fun observe() {
        // State and effects are collected in separate coroutines so neither stream waits on the
        // other.
        activityScope.launch {
            viewModel.uiState.collect { render(it) }
        }
        activityScope.launch {
            viewModel.effect.collect { handleEffect(it) }
        }
    }

    override fun onDestroy() {
        // The guide, the skeletons and the preview are torn down before super.onDestroy.
        StartLiveGuideHelper.dismiss()
        skeletonHost.clear()
        stopPreview()
        super.onDestroy()
    }

    private fun render(state: StartLiveViewModel.State) {
        val isLoading = state.phase == StartLivePhase.Loading
        if (isLoading) {
            skeletonHost.show(SKEL_FORM, SKEL_BOTTOM)
        } else {
            skeletonHost.hide(SKEL_FORM, SKEL_BOTTOM)
        }
        binding.slidingTab.isEnabled = !isLoading
        // A listener that returns true consumes every touch, so pages cannot be swiped while
        // loading; null restores normal swiping.
        binding.viewPager.setOnTouchListener(if (isLoading) View.OnTouchListener { _, _ -> true } else null)
        binding.flipCameraButton.isEnabled = !isLoading
        binding.flipCameraButton.alpha = if (isLoading) 0.6f else 1f

        val targetIndex = if (state.activeMode == StartLiveMode.Personal) 0 else 1
        // Only moves the pager when it differs from activeMode, with the guard flag up so no
        // SwitchMode is echoed.
        if (binding.viewPager.currentItem != targetIndex) {
            suppressTabSelection = true
            binding.viewPager.currentItem = targetIndex
            suppressTabSelection = false
        }
        updateTabTitleState(targetIndex)

        // Both fragments are rendered, each with displayStateForTab for its own mode, so the
        // hidden page stays current too.
        tabFragments.forEachIndexed { index, fragment ->
            val mode = if (index == 0) StartLiveMode.Personal else StartLiveMode.Agency
            fragment.asStartLiveFormFragment()?.renderState(
                viewModel.displayStateForTab(mode)
            )
        }

        val isSubmitting = state.phase == StartLivePhase.Submitting
        val currentModeIsPersonal = state.activeMode == StartLiveMode.Personal
        val personalCheckStatus = normalizePersonalCheckStatus(state.form.personalCheckStatus)
        val isPersonalReviewing = currentModeIsPersonal && personalCheckStatus == "C"
        // Label priority is Submitting, then personal "C", then personal "N", then the default.
        // Example: Personal mode with status " c " normalizes to "C", giving the reviewing label
        // and a disabled button; Agency mode with "N" gets the default label.
        binding.startLiveButton.text = when {
            isSubmitting -> getString(R.string.start_live_submitting)
            isPersonalReviewing -> getString(R.string.start_live_reviewing_btn)
            currentModeIsPersonal && personalCheckStatus == "N" ->
                getString(R.string.start_live_apply_permission)
            else -> getString(R.string.newcore_start_live)
        }
        binding.startLiveButton.isEnabled = !(isLoading || isSubmitting || isPersonalReviewing)
        binding.startLiveButton.alpha = if (binding.startLiveButton.isEnabled) 1f else 0.6f

        // The guide is only offered once loading ends; settled tells the helper whether the
        // permission outcome is known yet.
        if (!isLoading) {
            val personalFragment = tabFragments.getOrNull(0) as? StartLivePersonalFragment
            StartLiveGuideHelper.maybeShow(
                activity = this,
                state = state,
                formBinding = personalFragment?.guideFormBinding(),
                submitButton = binding.startLiveButton,
                settled = isPreviewPermissionSettled(state)
            )
        }
    }

    private fun initTabPager() {
        // Suppression covers setup because setting currentItem and attaching the tab strip may
        // fire page callbacks before the view model has received LoadInitialConfig.
        suppressTabSelection = true
        // Keeping every page offscreen keeps both fragments alive, so render and collectInput can
        // reach either one.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.viewPager.adapter = StartLiveTabAdapter(supportFragmentManager)
        binding.viewPager.currentItem = if (resolveDefaultMode() == StartLiveMode.Personal) 0 else 1
        binding.slidingTab.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (suppressTabSelection) {
                    return
                }
                // Reached only for user swipes or tab taps.
                val mode = if (position == 0) StartLiveMode.Personal else StartLiveMode.Agency
                viewModel.reduce(Intent.SwitchMode(mode))
                updateTabTitleState(position)
            }
        })
        suppressTabSelection = false
    }

    private fun chooseCover() {
        PermissionManager.getInstance().setCallback(object : PermissionManager.PermissionCallback {
            override fun onGranted() {
                PictureSelectorHelper.getInstance().selectSingleCropDefault(
                    this@StartLiveActivity,
                    true,
                    true,
                    true,
                    false,
                    object : OnPictureSelectListener {
                        // A null compressPath is passed on as an empty string.
                        override fun onResult(result: LocalMedia) {
                            viewModel.reduce(
                                Intent.CoverPicked(
                                    result.compressPath ?: ""
                                )
                            )
                        }

                        override fun onCancel() = Unit
                    }
                )
            }

            override fun onDenied(message: String) {
                // On denial the user is sent to a settings dialog that shows the given message.
                PermissionManager.getInstance().showSettingsDialog(this@StartLiveActivity, message)
            }

            override fun rationale(msg: Boolean) = Unit
        }).requestPermissions(this, *Permission.Group.STORAGE)
    }

    // Requests camera and microphone together. Every outcome marks the permission as settled
    // before reducing, so the next render sees the guide as settled.
    private fun ensurePreview() {
        PermissionManager.getInstance().setCallback(object : PermissionManager.PermissionCallback {
            override fun onGranted() {
                // If initialize fails, startPreview is never called and previewStarted stays
                // false, so stopPreview will skip the controller.
                if (!rtcPreviewController.initialize(applicationContext)) {
                    markPreviewPermissionSettled()
                    viewModel.reduce(
                        Intent.PreviewFailed(
                            message = getString(R.string.start_live_camera_preview_init_failed)
                        )
                    )
                    return
                }
                rtcPreviewController.startPreview(binding.cameraPreview)
                // Set only after startPreview so stopPreview knows there is something to stop.
                previewStarted = true
                markPreviewPermissionSettled()
                viewModel.reduce(Intent.PreviewStarted)
            }

            override fun onDenied(message: String) {
                markPreviewPermissionSettled()
                viewModel.reduce(Intent.PreviewPermissionDenied(message = message))
                Toast.makeText(this@StartLiveActivity, message, Toast.LENGTH_SHORT).show()
            }

            override fun rationale(msg: Boolean) = Unit
        }).requestPermissions(
            this,
            *Permission.Group.CAMERA,
            *Permission.Group.MICROPHONE
        )
    }

    // Repeat calls are harmless because the flag is cleared after the first stop.
    private fun stopPreview() {
        if (!previewStarted) return
        rtcPreviewController.stopPreview()
        previewStarted = false
    }

    // Settled if any one holds: the local flag, previewReady in state, or a non-blank previewHint.
    // Example: a state with previewReady true counts as settled even before this activity's flag
    // is set.
    private fun isPreviewPermissionSettled(state: State): Boolean =
        previewPermissionSettled ||
            state.previewReady ||
            !state.previewHint.isBlank()

    private fun markPreviewPermissionSettled() {
        previewPermissionSettled = true
    }

    private fun handleEffect(effect: Effect) {
        when (effect) {
            Effect.RequestPreview -> ensurePreview()
            Effect.SwitchCamera -> {
                // Any exception from switchCamera is caught and turned into a toast.
                runCatching { rtcPreviewController.switchCamera() }
                    .onFailure {
                        Toast.makeText(
                            this,
                            getString(R.string.start_live_switch_camera_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }

            Effect.RequestCoverPicker -> chooseCover()
            is Effect.Toast -> Toast.makeText(this, effect.message, Toast.LENGTH_SHORT).show()
            is Effect.LaunchRoom -> {
                // The room is launched before this screen finishes, and both transition animations
                // are set to anim_no.
                HnRoomEnterActivity.luncher(this, effect.roomId, false, "0", null)
                finish()
                overridePendingTransition(R.anim.anim_no, R.anim.anim_no)
            }

            Effect.OpenGuildApplyPage -> HnGuildRankActivity.start(this)
        }
    }

    private fun resolveDefaultMode(): StartLiveMode {
        // A missing extra becomes an empty string, which valueOf rejects, so the default is
        // Personal. Example: "Agency" gives Agency; "agency" gives Personal because valueOf is
        // case-sensitive.
        val raw = intent?.getStringExtra(EXTRA_DEFAULT_MODE).orEmpty()
        return runCatching { StartLiveMode.valueOf(raw) }
            .getOrDefault(StartLiveMode.Personal)
    }

    private fun syncFormInputToState() {
        // Returns without reducing when there is no fragment at the current index, it is not a
        // form fragment, or collectInput yields null.
        val currentFragment = tabFragments.getOrNull(binding.viewPager.currentItem)
            ?: return
        val input = currentFragment.asStartLiveFormFragment()?.collectInput() ?: return
        viewModel.reduce(
            Intent.UpdateBasicInfo(
                title = input.title,
                topic = input.topic,
                telegram = input.telegram,
            )
        )
    }

    private fun normalizePersonalCheckStatus(raw: String): String {
        // Trims and upper-cases, then keeps only "Y" and "C". Example: " y " gives "Y"; an empty
        // string or "X" gives "N".
        return when (raw.trim().uppercase()) {
            "Y" -> "Y"
            "C" -> "C"
            else -> "N"
        }
    }

    private fun updateTabTitleState(selectedIndex: Int) {
        // Bolds the selected title and sets the rest to normal; a missing title view is skipped.
        for (index in 0 until tabTitles.size) {
            val title = binding.slidingTab.getTitleView(index)
            title?.setTypeface(
                if (index == selectedIndex) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            )
        }
    }

    // Hands out the fragments held in tabFragments instead of creating new ones per position.
    inner class StartLiveTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = tabFragments.size

        override fun getItem(position: Int): Fragment = tabFragments[position]

        override fun getPageTitle(position: Int): CharSequence = tabTitles[position].name
    }

    companion object {
        private const val EXTRA_DEFAULT_MODE = "extra_default_mode"
        private const val SKEL_FORM = "start_live_form"
        private const val SKEL_BOTTOM = "start_live_bottom"

        @JvmStatic
        fun start(activity: Activity, defaultMode: StartLiveMode = StartLiveMode.Personal) {
            // Initialize the preview engine before the screen is opened
            val rtcPreviewController = AgoraRtcPreviewController()
            rtcPreviewController.initialize(activity.applicationContext)
            // The extra holds defaultMode.name, which resolveDefaultMode parses back with valueOf.
            activity.startActivity(
                android.content.Intent(activity, StartLiveActivity::class.java)
                    .putExtra(EXTRA_DEFAULT_MODE, defaultMode.name)
            )
        }
    }
}
