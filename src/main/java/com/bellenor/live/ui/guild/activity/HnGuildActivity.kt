/*
 * Shows one guild's home page, from an organization id passed in the launch intent, and lets the
 * viewer apply to join it. start puts the id in the intent, and paramId reads it back lazily the
 * first time initVp builds the one-page pager. onCreateNew posts to two bus channels, hides the
 * stock title bar and wires the listeners. showDetail then fills the header from a detail bean: it
 * sets the join-button state and its checks, the owner-only edit entry points, the manifesto, the
 * creation time, and whether the subtitle entry is shown.
 */
package com.bellenor.live.ui.guild.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellenor.live.R
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.bindView
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getValue
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.onClickFilter
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.DateFormatUtils
import com.seldarel.bean.HnTabCateBean
import com.seldarel.model.HnGuildDetailModel
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import com.bellenor.live.ui.guild.fragment.HnGuildChildFragment
import com.bellenor.live.ui.setting.activity.HnRealNameActivity
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity
import com.bellenor.live.widget.HnCollapsingToolbarLayout
import com.bellenor.live.widget.NestedViewPager
import bus.LiveDataBus

/**
 * Desc:公会首页
 */
class HnGuildActivity : BaseActivity() {

    private val ivBack by bindView<ImageView>(com.dudubj.gmy.R.id.ivBack)
    private val tvTitle by bindView<TextView>(com.dudubj.gmy.R.id.tvTitle)
    private val tvSubtitle by bindView<RelativeLayout>(R.id.tvSubtitleLayout)
    private val mIvHead by bindView<FrescoImageView>(R.id.mIvHead)
    private val ctlRoot by bindView<HnCollapsingToolbarLayout>(R.id.ctlRoot)
    private val nsvBottom by bindView<NestedViewPager>(R.id.nvp)
    private val tvApplyGone by bindView<TextView>(R.id.tvApplyGone)
    private val mIvRank by bindView<FrescoImageView>(R.id.mIvRank)
    private val tvNmae by bindView<TextView>(R.id.tvNmae)
    private val tvEditName by bindView<ImageView>(R.id.tvEditName)
    private val tvCreateTime by bindView<TextView>(R.id.tvCreateTime)
    private val tvGuildSays by bindView<TextView>(R.id.tvGuildSays)

    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnGuildBiz()
    }

    /**
     * Yields an empty string when there are no extras, no entry under the key, or a value that is
     * not a String, so later code never sees null.
     */
    private val paramId by lazy(LazyThreadSafetyMode.NONE) {
        (intent?.extras?.get(PARAM_ID_KEY) as? String).orEmpty()
    }

    companion object {
        private const val PARAM_ID_KEY = "PARAM_ID"
        /**
         * The id is stored under PARAM_ID_KEY, the same key paramId reads, so both must change
         * together.
         */
        fun start(context: Activity, organization_id: String) {
            val intent = Intent(context, HnGuildActivity::class.java)
            intent.putExtraPair(PARAM_ID_KEY to organization_id)
            context.startActivity(intent)
        }
    }
    override fun getInitData() {

    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        // Posts the same value to both channels on every creation, before any view setup, so their
        // observers are notified whenever this page opens.
        LiveDataBus.apply {
            with<String>("GUILD_EXIT").post("-9999")
            with<String>("GUILD_REFRESH").post("-9999")
        }
        setMainColorTitleBar()
        // The stock title bar is hidden, so the layout's own ivBack wired below is the only
        // on-screen back control.
        setShowTitleBar(false)
        ivBack.onClickFilter {
            finish()
        }
        initVp()
        initListener()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_guild
    }

    private fun initVp() {

        // The pager gets exactly one child fragment and one tab bean, which pairs paramId with an
        // empty label.
        nsvBottom.adapter = RoomPagerAdapter(supportFragmentManager, arrayListOf(HnGuildChildFragment()), arrayListOf(HnTabCateBean(paramId, "")))
    }

    private fun initListener() {
        tvSubtitle.onClickFilter {
            HnGuildMessageActivity.start(this@HnGuildActivity)
        }
        mIvRank.onClickFilter {
            HnGuildRankActivity.start(this@HnGuildActivity)
        }
        // Lets a long manifesto scroll inside its own TextView.
        tvGuildSays.movementMethod = ScrollingMovementMethod.getInstance()
        ctlRoot.setOnScrimsListener(object : HnCollapsingToolbarLayout.ScrimsListener {
            override fun onScrimsStateChanged(layout: HnCollapsingToolbarLayout?, shown: Boolean) {
            }
        })

    }

    fun showDetail(detailBean: HnGuildDetailModel.DBean) {
        tvApplyGone.apply {
            // Only "no_join" makes the button clickable; "checking" shows it as a passive label;
            // the joined states and any unknown status hide it.
            when (detailBean.apply_for_status) {
                "joined_other", "joined" -> setVisible(false)
                "no_join" -> {
                    text = this@HnGuildActivity.getString(R.string.apply_join_org)
                    background = getDrawableCompat(R.drawable.shape_bottom_button_bg)
                    setVisible(true)
                    // The checks run in a fixed order and the first match wins: phone binding,
                    // then existing membership, then the isSupported check, and only then the join
                    // request. For example, a user with no phone is sent to phone binding even if
                    // already in a guild.
                    onClickFilter {
                        when {
                            !HnUserControl.getInstance().hasUserPhone() -> {
                                HnBindPhoneHintActivity.luncher(this@HnGuildActivity, getString(R.string.please_bind_phone_short))

                            }
                            HnUserControl.getInstance().hasOrganization() -> {
                                getString(R.string.guild_already_joined_toast).logIfNotEmpty()

                            }
                            !HnUserControl.getInstance().isSupported() -> {
                                val yesFlag = HnUserControl.getInstance().getYesFlag()
                                // For yesFlag "R" or "C" the user is sent to the state page
                                // instead of being offered the certification dialog.
                                if ("R" == yesFlag || "C" == yesFlag) {
                                    HnRealNameStateActivity.launch(this@HnGuildActivity)
                                } else {
                                    // The left button has no action, and only the right button
                                    // opens the certification flow.
                                    CommDialog.newInstance(this@HnGuildActivity).setDualButtonsOnly(object : CommDialog.DualListener {
                                        override fun leftClick() {
                                        }

                                        override fun rightClick() {
                                            HnRealNameActivity.launchForApplySkill(this@HnGuildActivity, false)
                                        }
                                    }).setHintText(getString(R.string.guild_real_name_required)).setRightText(R.string.to_certification).showSafely()
                                }
                            }
                            else -> biz.applyJoin(detailBean.organization_id, object : BaseViewCallback {
                                override fun requestSuccess(tag: String?, msg: String?, obj: Any?) {
                                    // The callback can arrive after the user has left the page, so
                                    // a finishing activity shows no dialog.
                                    if (isFinishing) return
                                    // Once the success tip is dismissed, the page closes, and the
                                    // guard stops a second finish if the activity is already going
                                    // away.
                                    setTipDialog(getString(R.string.guild_apply_success_wait_review), 2, object : BaseActivity.OnTipDismissListener {
                                        override fun onTipDisMiss() {
                                            if (isFinishing) return
                                            finish()
                                        }
                                    })
                                }

                                override fun requestFail(tag: String?, code: Int, msg: String?) {
                                    if (isFinishing) return
                                    // A failure message is passed on only when it is non-empty,
                                    // and the page stays open.
                                    msg?.logIfNotEmpty()
                                }

                                override fun requesting() {
                                }
                            })
                        }
                    }
                }
                "checking" -> {
                    background = getDrawableCompat(R.drawable.shape_main_max_t50)
                    setVisible(true)
                    text = getString(R.string.guild_reviewing)
                }
                else -> setVisible(false)
            }
        }
        mIvHead.loadUrlMidSized(detailBean.organization_cover, 120f)
        tvNmae.text = "${detailBean.organization_name}"
        // Only the guild's owner gets edit handlers. The name and the edit icon open the same
        // editor, seeded with the bean's current name, cover and manifesto.
        if (HnUserControl.getInstance().isCurrentUser(detailBean.organization_user_id)) {
            tvNmae.onClickFilter {
                HnGuildEditActivity.start(this@HnGuildActivity, detailBean.organization_name,
                        detailBean.organization_cover, detailBean.organization_manifesto)
            }
            tvEditName.onClickFilter {
                HnGuildEditActivity.start(this@HnGuildActivity, detailBean.organization_name,
                        detailBean.organization_cover, detailBean.organization_manifesto)
            }
            tvEditName.visibility = View.VISIBLE
        } else {
            tvEditName.visibility = View.GONE

        }
        tvTitle.text = detailBean.organization_name
        // A null or empty manifesto falls back to a placeholder string.
        if (detailBean.organization_manifesto.isNullOrEmpty()) {
            tvGuildSays.text = getString(R.string.guild_manifesto_empty)
        } else {
            tvGuildSays.text = "${detailBean.organization_manifesto}"
        }

        try {
            // The creation time is treated as seconds and multiplied into milliseconds, for
            // example 1700000000 becomes 1700000000000.
            val parse = DateFormatUtils.formatDateTime(detailBean.organization_create_time.toLong() * 1000)
            tvCreateTime.text = getString(R.string.guild_created_time_format, parse)
        } catch (e: Exception) {
            e.printStackTrace()
            tvCreateTime.text = ""
        }
        // The subtitle entry, which opens the message screen, is shown only to the owner or an
        // admin.
        tvSubtitle.visibility = if (HnUserControl.getInstance().isCurrentUser(detailBean.organization_user_id) || detailBean.isAdmin) View.VISIBLE else View.GONE



    }

}
