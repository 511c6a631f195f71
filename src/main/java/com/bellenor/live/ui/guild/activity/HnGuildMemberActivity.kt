/*
 * Shows the member list of the current user's guild and lets the user search it, manage admins,
 * remove members, or leave the guild. getInitData asks HnGuildBiz for the guild detail using the
 * stored user's organization id. Every biz result comes back through requestSuccess or
 * requestFail, which dispatch on the biz tag. The detail result fills the members list and the
 * adapter, then picks the UI: when organization_user_id is the current user, search and a manage
 * toggle are shown; otherwise the exit button is shown. Remove and set-admin calls pass the row
 * position to the biz and get it back in message, so both the adapter and members can be updated.
 */
package com.bellenor.live.ui.guild.activity

import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.pop.CommPopupWindow
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.HnNumberUtils
import com.hn.library.view.edit.HnEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.seldarel.model.HnGuildDetailModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import bus.LiveDataBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class HnGuildMemberActivity: BaseActivity(), BaseViewCallback {


    /**
     * Takes no extras, because the guild id is read from the stored user info in getInitData.
     */
    companion object Launcher{
        fun start(context: Activity){
            val intent = Intent(context, HnGuildMemberActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val etSearch: HnEditText by lazy { findViewById<HnEditText>(R.id.mEtSearch) }
    private val rlSearch: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.mRlSearch) }
    private val tvCancel: TextView by lazy { findViewById<TextView>(R.id.mTvCancel) }
    private val loadingLayout: HnLoadingLayout by lazy { findViewById<HnLoadingLayout>(R.id.loadingLayout) }
    private val rvMember: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvMember) }
    private val tvExitGuild: TextView by lazy { findViewById<TextView>(R.id.tvExitGuild) }

    /**
     * Created on first access, without synchronization, and registers this activity as the
     * callback, so every result arrives in requestSuccess or requestFail.
     */
    private val guildBiz: HnGuildBiz by lazy(LazyThreadSafetyMode.NONE) {
        val biz = HnGuildBiz()
        biz.setListener(this)
        biz
    }

    /**
     * Toggled only by the manage subtitle and copied into memberAdapter.manageMode, which then
     * redraws every row.
     */
    private var manageMode = false
    private val memberAdapter: GuildMemberAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val adapter = GuildMemberAdapter()
        // The range check drops clicks whose position no longer matches a row, for example after a
        // removal has shifted the list.
        adapter.setOnItemChildClickListener { _, v, position ->
            if (position in 0 until adapter.getDefItemCount()) {
                when (v.id) {
                    R.id.mIvHead -> {
                        HnUserHomeActivity.launch(this, adapter.getItem(position).user_id)
                    }
                    R.id.mTvSetAdmin -> {
                        // The current admin flag chooses between the cancel-admin and set-admin
                        // prompts; the flag is read again at confirm time and sent with the
                        // position so the result can find the row.
                        val tag = adapter.getItem(position).isAdmin
                        CommDialog.create(this)
                                .setHintText(
                                        if (tag) getString(R.string.guild_member_confirm_cancel_admin)
                                        else getString(R.string.guild_member_confirm_set_admin)
                                )
                                .setDualButtonsOnly(object : CommDialog.DualListener {
                                    override fun rightClick() {
                                        showDoing("", null)
                                        guildBiz.setRole(organizationId, adapter.getItem(position).user_id, position, adapter.getItem(position).isAdmin)
                                    }

                                    override fun leftClick() {
                                    }
                                })
                                .showSafely()
                    }
                    R.id.tvRemove -> {
                        CommDialog.create(this)
                                .setHintText(getString(R.string.guild_member_confirm_remove))
                                .setDualButtonsOnly(object : CommDialog.DualListener {
                                    override fun rightClick() {
                                        showDoing("", null)
                                        // The position is passed along so the removeTag branch of
                                        // requestSuccess knows which row to drop.
                                        guildBiz.removeMember(adapter.getItem(position).user_id, position)
                                    }

                                    override fun leftClick() {
                                    }
                                })
                                .showSafely()
                    }
                }
            }
        }
        adapter
    }
    /**
     * Holds the full list from the last detail load; search results are built from it, so removals
     * must be mirrored here as well.
     */
    private val members = ArrayList<HnGuildDetailModel.DBean.OrganizationUserListBean>()
    /**
     * A reused buffer, cleared and refilled on each non-blank search.
     */
    private val filteredMembers = ArrayList<HnGuildDetailModel.DBean.OrganizationUserListBean>()

    /**
     * The exit fields are filled from the detail response and choose the exit path: a non-empty
     * exitDayDesc blocks leaving, and exitPayCoin above zero leads to the paid-exit popup.
     */
    private var exitPayCoin = 0
    private var exitDayDesc = ""
    private var exitDesc = ""
    private var organizationId = ""

    override fun getContentViewId(): Int = R.layout.activity_guild_member

    /**
     * If no user info is stored, no request is made and the loading layout keeps the status set in
     * onCreateNew.
     */
    override fun getInitData() {
        val model = HnUserControl.getInstance().loadUserInfo()
        model?.run {
            guildBiz.loadDetail(user_organization_id)
        }
    }

    override fun requesting() {
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setShowSubTitle(manageMode)
        loadingLayout.setStatus(4, loadingLayout)

        setTitle(getString(R.string.guild_member_title))
        tvExitGuild.setOnClickListener {
            //防止短时间内多次点击
            val curTime = System.currentTimeMillis()
            // Ignores a second click on the same view within 1000 ms of the last accepted one,
            // unless the view is Checkable; for example, clicks at 0 and 800 ms leave only the
            // first, and a click at 1200 ms is accepted.
            if (curTime - getLastClickTime(it) <= 1000 && it !is Checkable) {
                return@setOnClickListener
            }
            setLastClickTime(it, curTime)

            // The day restriction is checked first and only shows a message; the paid popup or the
            // plain confirm is reached only when it is empty.
            if (!TextUtils.isEmpty(exitDayDesc)) {
                CommDialog.create(this)
                        .setHintText(exitDayDesc)
                        .setSureButtonOnly { }
                        .showSafely()
                return@setOnClickListener
            }
            if (exitPayCoin > 0) {
                // The popup is built on first use, so its texts reflect the exit values at that
                // moment and are not refreshed on later shows.
                exitPopup.showAtLocation(tvExitGuild, Gravity.BOTTOM, 0, 0)
            } else {
                CommDialog.create(this)
                        .setHintText(getString(R.string.guild_member_confirm_exit))
                        .setDualButtonsOnly(object : CommDialog.DualListener {
                            override fun rightClick() {
                                guildBiz.exitGuild()
                            }

                            override fun leftClick() {
                            }
                        })
                        .showSafely()
            }
        }
        tvCancel.setOnClickListener {
            //防止短时间内多次点击
            val curTime = System.currentTimeMillis()
            if (curTime - getLastClickTime(it) <= 1000 && it !is Checkable) {
                return@setOnClickListener
            }
            setLastClickTime(it, curTime)

            // Clearing the text fires textChanges, so after the debounce filterMembers restores
            // the full list.
            etSearch.setText("")
        }
        initRv()
        // textChanges also emits the current text on subscribe; that first call returns early
        // while members is still empty.
        RxTextView.textChanges(etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    filterMembers(it)
                }

    }

    private fun initRv() {
        rvMember.layoutManager = HnLinearLayoutManager(this)
        rvMember.adapter = memberAdapter

    }

    /**
     * 根据搜索内容过滤数据
     */
    private fun filterMembers(key: CharSequence) {
        // Before any members are loaded there is nothing to filter, and the adapter is left as it
        // is.
        if (members.isEmpty()) {
            return
        }
        // Blank or whitespace-only input shows the full members list.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
            memberAdapter.setList(members)
            return
        }

        filteredMembers.clear()
        members.forEach {
            // A nickname matches if it contains the raw key (case-sensitive, spaces kept), while
            // user_number must equal the trimmed key; with key " 12", number "12" matches but
            // nickname "A12" does not.
            if (it.user_nickname.contains(key) || it.user_number.equals(key.trim().toString())) {
                filteredMembers.add(it)
            }
        }

        memberAdapter.setList(filteredMembers)
    }

    /**
     * 强制退出工会
     */
    private val exitPopup: CommPopupWindow by lazy {
        // The popup texts and buttons are set up once, here, before the window is created.
        val view = View.inflate(this, R.layout.pop_force_quit_the_guild, null)
        view?.run {
            updatePopupTexts(findViewById(R.id.mTvExitDesc),
                    findViewById(R.id.mTvExitCoin),
                    findViewById(R.id.mTvUserCoin))
            bindClickListeners(findViewById(R.id.mTvDetermine),
                    findViewById(R.id.mIvCancel))
        }


        CommPopupWindow.create(this, view)
                .setBackgroundAlpha(0.5f)
                .setSize(windowManager.defaultDisplay.width, ActionBar.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom).build()
    }

    /**
     * 填充退出弹窗中的文字
     */
    private fun updatePopupTexts(vararg views: TextView) {
        views.forEach {
            when (it.id) {
                R.id.mTvExitDesc -> {
                    it.text = exitDesc
                }
                R.id.mTvUserCoin -> {
                    // Shows the user's current coin balance, formatted by HnNumberUtils, together
                    // with the app's default coin name.
                    it.text = String.format(getString(R.string.this_now_coin_num), HnNumberUtils.formatCoin(HnUserControl.getInstance().userCoin), HnAppConfigUtil.getDefCoinName())
                }
                R.id.mTvExitCoin -> {
                    it.text = exitPayCoin.toString()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Both buttons dismiss the popup first; only mTvDetermine then asks for a final confirm before
     * exitGuild, so mIvCancel acts purely as close.
     */
    private fun bindClickListeners(vararg views: View) {
        views.forEach {
            it.setOnClickListener {
                //防止短时间内多次点击
                val curTime = System.currentTimeMillis()
                if (curTime - getLastClickTime(it) <= 1000 && it !is Checkable) {
                    return@setOnClickListener
                }
                setLastClickTime(it, curTime)

                exitPopup.dismiss()
                when (it.id) {
                    R.id.mTvDetermine -> {
                        CommDialog.create(this)
                                .setDualButtonsOnly(object : CommDialog.DualListener {
                                    override fun rightClick() {
                                        guildBiz.exitGuild()
                                    }

                                    override fun leftClick() {
                                    }
                                })
                                .setHintText(getString(R.string.guild_member_confirm_exit_paid))
                                .showSafely()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        // Skips callbacks that arrive after the activity has started finishing.
        if (isFinishing) {//避免activity结束后回调处理
            return
        }
        // Closes the progress shown by showDoing before the set-admin and remove requests.
        this.done()
        when (tag) {
            guildBiz.detailTag -> {
                (data as? HnGuildDetailModel)?.run {
                    this.d?.run {
                        organizationId = this.organization_id
                        exitPayCoin = this.exit_pay_coin
                        // exitDayDesc and exitDesc are only overwritten when the new response
                        // supplies them, so earlier values stay in place otherwise.
                        if (!TextUtils.isEmpty(this.exit_day_desc)) {
                            exitDayDesc = this.exit_day_desc
                        }
                        if (this.exit_pay_coin > 0) {
                            exitDesc = this.exit_desc
                        }
                        // members is always cleared, but the adapter is only replaced when the new
                        // list is non-empty, so an empty response leaves the old rows on screen.
                        members.clear()
                        if (this.organization_user_list?.isEmpty() == false) {
                            members.addAll(this.organization_user_list)
                            memberAdapter.setList(this.organization_user_list)
                        }
                        // Only in this branch do search and the manage subtitle appear; other
                        // members get the exit button instead.
                        if (HnUserControl.getInstance().isCurrentUser(organization_user_id)) {
                            rlSearch.setVisible(true)
                            tvExitGuild.setVisible(false)
                            mSubtitle?.run {
                                setVisible(true)
                                setTextColor(getColorCompat(R.color.comm_text_color_main))
                                text = getString(R.string.guild_member_manage)
                                setOnClickListener {

                                    //防止短时间内多次点击
                                    val curTime = System.currentTimeMillis()
                                    if (curTime - getLastClickTime(it) <= 1000 && it !is Checkable) {
                                        return@setOnClickListener
                                    }
                                    setLastClickTime(it, curTime)

                                    // Each accepted tap flips the mode, swaps the subtitle between
                                    // manage and done, and redraws every row.
                                    manageMode = !manageMode
                                    text = if (manageMode) {
                                        getString(R.string.guild_member_done)
                                    } else {
                                        getString(R.string.guild_member_manage)
                                    }
                                    memberAdapter.manageMode = manageMode
                                    memberAdapter.notifyDataSetChanged()
                                }
                            }
                        } else {
                            rlSearch.setVisible(false)
                            tvExitGuild.setVisible(true)
                        }
                    }
                }
                // The status is chosen from what the adapter holds: 1 when it has no rows,
                // otherwise 0.
                if (memberAdapter.data.isEmpty()) {
                    loadingLayout.setStatus(1, loadingLayout)
                } else {
                    loadingLayout.setStatus(0, loadingLayout)
                }
            }
            guildBiz.exitTag -> {
                try {
                    // loadUserInfo may return nothing, so the resulting exception is swallowed;
                    // the stored organization id is set to "0".
                    HnUserControl.getInstance().loadUserInfo().user_organization_id = "0"
                } catch (e: Exception) {
                }
                // Posts "0" on the GUILD_EXIT channel of LiveDataBus so observers of that key
                // receive the exit.
                LiveDataBus.with<String>("GUILD_EXIT").post("0")

                // The activity closes after the tip dialog's callback runs, unless it is already
                // finishing.
                setTipDialog(getString(R.string.guild_member_exit_success), 2) {
                    if (isFinishing) {
                        return@setTipDialog
                    }
                    finish()
                }
            }
            guildBiz.removeTag -> {
                // A null message becomes -1, which fails the range check, so nothing is removed.
                val position = message?.toInt() ?: -1
                if (position in 0 until memberAdapter.getDefItemCount()) {
                    // The matching entry is also dropped from members by user_id, so a later
                    // search cannot bring back the removed member.
                    for (item in members) {
                        if (item.user_id == memberAdapter.getItem(position).user_id) {
                            members.remove(item)
                            break
                        }
                    }
                    memberAdapter.removeAt(position)
                }
            }
            guildBiz.setAdminTag -> {
                val position = message?.toInt() ?: -1
                if (position in 0 until memberAdapter.getDefItemCount()) {
                    // Only the string "Y" sets admin; any other data clears it. The same change is
                    // applied to the members entry with the same user_id.
                    memberAdapter.getItem(position).setAdminState("Y" == data)
                    for (item in members) {
                        if (item.user_id == memberAdapter.getItem(position).user_id) {
                            item.setAdminState("Y" == data)
                            break
                        }
                    }
                    memberAdapter.notifyItemChanged(position)
                }
            }
        }
    }


    override fun requestFail(tag: String?, code: Int, message: String?) {
        if (isFinishing) {//避免activity结束后回调处理
            return
        }
        this.done()
        // Only a failed detail load changes the loading layout; failed actions just show the
        // message.
        if(tag==guildBiz.detailTag){
            loadingLayout.setStatus(1, loadingLayout)
        }
        // A null message or "-1" suppresses the dialog.
        if (message != null && message != "-1") {
            CommDialog.create(this)
                    .setHintText(message)
                    .setTitleVisible(false)
                    .setRightText(R.string.i_know)
                    .setSureButton {
                    }
                    .showSafely()
        }
    }
}
