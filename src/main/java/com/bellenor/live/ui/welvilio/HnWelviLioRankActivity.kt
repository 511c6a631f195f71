/*
 * Shows a fan group ranking for userId, with the current user's own standing in a bottom bar and
 * the list in an embedded fragment. Taps on back, the eye toggle and join go through listeners
 * that call finish or biz. Biz reports to this activity as its BaseViewCallback. requesting opens
 * a progress view, which requestSuccess and requestFail both close. requestSuccess then branches
 * on the request tag: a hide toggle updates the icons and refreshes the fragment, and an info load
 * opens the join dialog.
 */
package com.bellenor.live.ui.welvilio

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.putExtras
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnWelviLioInfoModel
import com.seldarel.model.HnWelviLioJoinModel
import com.seldarel.model.HnWelviLioRankModel
import com.seldarel.model.HnWelviLioStateModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnWelviLioBiz
import com.bellenor.live.ui.welvilio.dialog.NoJoinWelviLioDialog
import com.bellenor.live.ui.welvilio.fragment.WelviLioRankFragment
import kotlinx.android.synthetic.main.activity_hn_fans_group_rank.*

class HnWelviLioRankActivity : BaseActivity(), BaseViewCallback {
    // Falls back to "0" when the extra is missing. It is read lazily from the intent and is
    // internal so the click listeners can pass it to biz.
    internal val userId: String by lazy { intent?.getStringExtra(EXTRA_USER_ID) ?: "0" }
    private val userName: String by lazy { intent?.getStringExtra(EXTRA_USER_NAME) ?: "" }
    // Registering the activity as callback routes every biz result to requesting, requestSuccess
    // and requestFail below.
    internal val biz: HnWelviLioBiz by lazy { HnWelviLioBiz(this).apply { setCallback(this@HnWelviLioRankActivity) } }

    private lateinit var fansLayout: RelativeLayout
    private lateinit var fansNameView: TextView
    private lateinit var fansLevelView: TextView
    // A single instance is kept, so the getData call after a hide toggle reloads the same fragment
    // that was attached in onCreateNew.
    private val rankFragment: WelviLioRankFragment by lazy { WelviLioRankFragment.newInstance(userId) }

    companion object {
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_USER_NAME = "user_name"

        /**
         * Both extras are put on the intent; userId and userName read them back lazily, with
         * defaults.
         */
        fun launch(activity: Activity, userId: String, nickName: String) {
            activity.startActivity(Intent(activity, HnWelviLioRankActivity::class.java).putExtras(
                    EXTRA_USER_ID to userId, EXTRA_USER_NAME to nickName))
        }
    }

    override fun getInitData() {
    }

    // Both views are throttled to one accepted tap per 1000 ms.
    private fun bindClicks() {
        ivBack?.setOnClickListener(BackClickListener(ivBack, 1000L, this))
        tvEyes?.setOnClickListener(EyesClickListener(tvEyes, 1000L, this))
    }

    // Must run before showRank, because the three lateinit views are only set here.
    private fun initView() {
        fansLayout = findViewById(R.id.rlFans)
        fansNameView = findViewById(R.id.tvFansName)
        fansLevelView = findViewById(R.id.tvFansLevel)
        val font = Typeface.createFromAsset(assets, "fonts/DIN_Alternate_Bold.ttf")
        fansLevelView.typeface = font
    }

    fun hideEyes() {
        tvEyes?.setVisible(false)
    }

    // A my_exists_flg of "Y" marks the user as a member. For example, with "N" the rank shows "-",
    // the join button is shown, the fans layout and heart are hidden, and the name loses its eye
    // icon. In that case tvEyes keeps whatever drawable it had.
    fun showRank(dBean: HnWelviLioRankModel.DBean) {
        tvMyRank.text = if ("Y" == dBean.my_exists_flg) dBean.my_rank else "-"
        tvJoinWelviLio.setVisible("Y" != dBean.my_exists_flg)
        fansLayout.setVisible("Y" == dBean.my_exists_flg)
        tvMyHeart.setVisible("Y" == dBean.my_exists_flg)
        tvMyHeart.text = dBean.my_value
        fansNameView.text = dBean.group_name
        fansLevelView.text = dBean.my_level

        if ("Y" == dBean.my_exists_flg) {
            // Only "Y" counts as shown; any other value, null included, gets the closed eye.
            if ("Y" == dBean.my_show) {
                tvMyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_open, 0)
                tvEyes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_open, 0, 0, 0)
            } else {
                tvMyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_close, 0)
                tvEyes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_close, 0, 0, 0)
            }
        } else {
            tvMyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_fans_group_rank
    }

    override fun onCreateNew(bundle: Bundle?) {
        setColorStatue(R.color.main_color, true)
        setShowTitleBar(false)

        bindClicks()
        initView()

        ivHeader.loadUrlMidSized(HnUserControl.getInstance().getUserAvatar())
        tvMyName.text = HnUserControl.getInstance().getUserNickname()
        // The bottom bar with the join button is hidden when the viewed user is the current user.
        rlBottom.setVisible(!HnUserControl.getInstance().isCurrentUser(userId))
        tvJoinWelviLio.setOnClickListener(JoinClickListener(tvJoinWelviLio, 1000L, this))

        // replace swaps out any fragment already in flRank rather than stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.flRank, rankFragment).commit()
    }

    override fun requestSuccess(tag: String?, message: String?, any: Any?) {
        // Results that arrive after finish are ignored so no views or dialogs are touched.
        if (isFinishing) return
        done()
        if (tag == biz.rankHideTag) {
            // A null model or null d skips both the icon update and the fragment refresh.
            val isHide = (any as HnWelviLioStateModel?)?.d
            isHide?.let {
                if ("Y" == it.flg) {
                    tvMyName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_open, 0)
                    tvEyes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_open, 0, 0, 0)
                } else {
                    tvMyName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_fans_group_eye_close, 0)
                    tvEyes?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fans_group_eye_close, 0, 0, 0)
                }
                rankFragment.getData()
            }
        } else if (tag == biz.welviLioInfoTag) {
            val info = (any as HnWelviLioInfoModel?)?.d
            info?.let {
                // The dialog is built from the loaded group info. The flag tells it whether the
                // viewed user is the current user.
                NoJoinWelviLioDialog.newInstance(it.group_info, HnUserControl.getInstance().isCurrentUser(userId), it.user_coin, it.fans_group_desc_url, userName)
                        .setListener(object : NoJoinWelviLioDialog.WelviLioJoinListener {
                            override fun joinSuccess(bean: HnWelviLioJoinModel.DBean?) {
                                ToastUtils.showToast("加入成功！")
                                // Only the first attached fragment is checked, and it is refreshed
                                // only when it is a WelviLioRankFragment.
                                val fragments = supportFragmentManager.fragments
                                if (fragments.size > 0) {
                                    if (fragments[0] is WelviLioRankFragment) {
                                        (fragments[0] as WelviLioRankFragment).getData()
                                    }
                                }
                            }

                            override fun onDismiss() {
                            }
                        })
                        .show(supportFragmentManager, "")
            }
        }
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (isFinishing) return
        done()
        // A null or empty message closes the progress view without showing a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message)
        }
    }

    override fun requesting() {
        if (isFinishing) return
        // The progress view shows no text; it is closed by done in either result callback.
        showDoing("", null)
    }
}
