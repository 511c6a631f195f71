/*
 * Lets the user enter a coin amount and a remark for a red packet to one chat partner, whose id,
 * name and avatar arrive as intent extras. Each edit of the amount is checked against minCoin,
 * maxCoin and the balance, which updates the hint, the send button and the service fee.
 * ClickDebounceListener repeats these checks on click and then calls sendRedpacket. On server
 * success, SendRedpacketCallback has a red-packet chat message built and sent through
 * ImMessageSender, and the outcome is posted to the private_send_redpacket LiveDataBus channel.
 * The screen then closes.
 */
package com.example.redpacketlibrary.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.message.Message
import com.example.redpacketlibrary.R
import com.hn.library.base.BaseActivity
import com.hn.library.config.NetConstant
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.utils.NetworkUtils
import com.hn.library.utils.ToastUtils
import com.lzy.okgo.OkGo
import com.calnotix.chatui.enity.IMMessageImpl
import com.calnotix.chatui.enity.MessageBuilder
import com.calnotix.chatui.enity.MessageInfo
import com.calnotix.chatui.util.DensityUtil
import com.seldarel.event.EventBusBean
import com.seldarel.model.BaseResponseModel
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity
import bus.LiveDataBus
import app.im.sender.ImMessageSender
import kotlinx.android.synthetic.main.activity_send_pri_redpack.*

class LyRedpackSendPriActivity : BaseActivity() {

    // These three fields are filled from intent extras in onCreateNew and stay null if the
    // launching intent lacked them.
    var otherUserId: String? = null
    var otherUserName: String? = null
    var otherUserAvatar: String? = null
    // The bounds are inclusive: only values below minCoin or above maxCoin are rejected, so 100
    // and 5,000,000 are both accepted.
    var minCoin: Int = 100
    var maxCoin: Int = 500 * 10000

    companion object{
        /**
         * Started by class name inside this app's package; if nothing resolves, startActivity
         * throws and openRecharge tries the other screen.
         */
        private const val rechargeActivityClassName = "com.bellenor.live.ui.account.recharge.RechargeMviActivity"

        /**
         * The extra keys written here must match the ones read in onCreateNew.
         */
        fun start(activity: Activity, otherUserId: String, otherUserName: String,otherUserAvatar: String){
            activity.startActivity(Intent(activity, LyRedpackSendPriActivity::class.java)
                .putExtra("otherUserId",otherUserId).putExtra("otherUserName",otherUserName)
                .putExtra("otherUserAvatar",otherUserAvatar))
        }

        /**
         * These companion functions let the listener and callback classes in this package reach
         * the activity's private methods.
         */
        internal fun launchRecharge(activity: LyRedpackSendPriActivity) {
            activity.openRecharge()
        }

        internal fun dispatchRedpacketMessage(
            activity: LyRedpackSendPriActivity,
            content: String?,
            coin: String?,
            state: String?
        ) {
            activity.sendRedpacketMessage(content, coin, state)
        }
    }

    private fun openRecharge() {
        try {
            startActivity(Intent().setClassName(packageName, rechargeActivityClassName))
        } catch (e: Exception) {
            // Fall back to the older recharge screen
            try {
                // Finds a static luncher(Activity) method by reflection and invokes it with a null
                // receiver. Any failure, including a missing method, is swallowed, so the click
                // then has no effect.
                HnRechargeCoinActivity::class.java.getMethod(
                    "luncher",
                    Activity::class.java
                ).invoke(null, this)
            } catch (e: Exception) {
            }
        }
    }

    // Builds a p2p red-packet message for otherUserId, copies the coin, state and content onto it,
    // fills in both users and sends it. Success and failure both post an EventBusBean on the same
    // channel, and code 0 marks success.
    private fun sendRedpacketMessage(content: String?, coin: String?, state: String?) {
        val iMMessageImpl = MessageBuilder.createRedpacketMessage(otherUserId, "p2p", content)
        iMMessageImpl.repacket_coin = coin
        iMMessageImpl.repacket_state = state
        iMMessageImpl.repacket_content = content
        prepareRedpacketMessage(iMMessageImpl, false)
        val messageInfo = MessageInfo(iMMessageImpl)
        ImMessageSender.sendC2cWithCallback(
            otherUserId.orEmpty(),
            messageInfo,
            object : ImMessageSender.C2cSendListener {
                override fun onSendSuccess(info: MessageInfo, target: Message?, type: String) {
                    LiveDataBus.with<Any>("private_send_redpacket")
                        .post(EventBusBean(0, type, info, target))
                }

                override fun onSendFailure(
                    code: Int,
                    message: String,
                    target: Message?,
                    info: MessageInfo?,
                    isStranger: Boolean
                ) {
                    LiveDataBus.with<Any>("private_send_redpacket")
                        .post(EventBusBean(code, message, info, if (isStranger) "Y" else "N"))
                    // Bus listeners are notified even while the screen is finishing; only the
                    // toast is skipped.
                    if (isFinishing) return
                    ToastUtils.showToast(message)
                }
            }
        )
    }

    private fun prepareRedpacketMessage(iMMessageImpl: IMMessageImpl, isStranger: Boolean) {
        // The only caller passes false, so readType is normal here.
        iMMessageImpl.readType = if (isStranger) "once" else "normal"
        iMMessageImpl.toUser = IMMessageImpl.UserBean(otherUserAvatar, otherUserId, otherUserName)
        iMMessageImpl.fromUser = IMMessageImpl.UserBean(
            HnUserControl.getInstance().getUserAvatar(),
            HnUserControl.getInstance().getUserId(),
            HnUserControl.getInstance().getUserName()
        )
    }

    // When enabled, the button uses the gradient shader colors; when disabled, it drops the shader
    // and uses a solid comm_bg_ddd fill.
    private fun updateSendButton(isEnabled: Boolean) {
        mTvSend.isEnabled = isEnabled
        mTvSend.setTextColor(-0x1)
        if (isEnabled) {
            mTvSend.setShaderEnable(true)
            mTvSend.setShaderStartColor(ContextCompat.getColor(this, R.color.comm_bottom_button_start))
            mTvSend.setShaderEndColor(ContextCompat.getColor(this, R.color.comm_bottom_button_end))
        } else {
            mTvSend.setShaderEnable(false)
            mTvSend.setSolid(ContextCompat.getColor(this, R.color.comm_bg_ddd))
        }
    }

    // The rate is a percentage of the entered coins
    fun updateServiceFee(coin: Int) {
        val rate = HnAppConfigUtil.getPrivateRedpacketRate()
        // With a rate of 5 and a coin amount of 200, the fee is 200 * 5 / 100 = 10 and the total
        // label shows 210.
        val serviceFee = coin * rate / 100
        mTvNeedServe.text = String.format(getString(R.string.redpacker_serve_num), serviceFee.toString(), HnAppConfigUtil.getDefCoinName())
        mTvNeedCoin.text = (coin + serviceFee).toString()
    }

    fun validateCoinInput(coinText: String) {
        // flg records whether the amount can be sent. Every failing branch clears it, and the
        // result drives the button once after the checks.
        var flg = true
        try {
            // Branches are tried in order, so the first failure decides the hint. For example, 50
            // shows the minimum message even if the balance is also short.
            when {
                TextUtils.isEmpty(coinText) -> {
                    mTvTopHint.visibility = View.INVISIBLE
                    flg = false
                }
                coinText.toInt() < minCoin -> {
                    mTvTopHint.text = getString(
                        R.string.redpacket_coin_min,
                        HnAppConfigUtil.getDefCoinName(),
                        minCoin
                    )
                    mTvTopHint.visibility = View.VISIBLE
                    flg = false
                }
                coinText.toInt() > maxCoin -> {
                    mTvTopHint.text = getString(
                        R.string.redpacket_coin_max,
                        HnAppConfigUtil.getDefCoinName(),
                        maxCoin
                    )
                    mTvTopHint.visibility = View.VISIBLE
                    flg = false
                }
                !HnUserControl.getInstance().isCoinEnough(coinText) -> {
                    mTvTopHint.setText(R.string.user_coin_not_enough)
                    mTvTopHint.visibility = View.VISIBLE
                    flg = false
                }
                else -> mTvTopHint.visibility = View.INVISIBLE
            }
            updateSendButton(flg)
        } catch (e: Exception) {
            updateSendButton(false)
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_send_pri_redpack

    override fun getInitData() {
        // With the default bounds the hint reads 100-5000000.
        mEtCoin.hint = "$minCoin-$maxCoin"
        updateServiceFee(0)
        mTvTopHint.visibility = View.INVISIBLE
        mTvCoinName1.text = getString(R.string.redpacket_coin_amount, HnAppConfigUtil.getDefCoinName())
        mTvCoinName2.text = HnAppConfigUtil.getDefCoinName()
        mTvCoinName3.text = HnAppConfigUtil.getDefCoinName()
        mTvRecharge.setPaintFlags(mTvRecharge.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        mTvRecharge.setOnClickListener{ onRechargeClick(it) }
        mLlClick.setOnClickListener{ onEditAreaClick(it) }
        mEtCoin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Validation runs before the fee update so a bad number has already disabled the
                // button when the fee below is computed.
                validateCoinInput(s.toString())
                if (TextUtils.isEmpty(s)) {
                    updateServiceFee(0)
                } else {
                    // A number beyond Int range shows the fee for 0.
                    updateServiceFee(s.toString().toIntOrNull() ?: 0)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The click handler rechecks the amount and the balance itself instead of relying on the
        // button state.
        mTvSend.setOnClickListener(ClickDebounceListener(mTvSend, 1000L, this))
        // The button starts disabled until a valid amount is typed.
        updateSendButton(false)
        DensityUtil.attach(this)
    }

    private fun onRechargeClick(view: View) {
        openRecharge()
    }

    private fun onEditAreaClick(view: View) {
        NetworkUtils.hideKeyboard(this, mEtCoin, mEtRemark)
    }

    override fun onBackPressed() {
        val currentFocus = getCurrentFocus()
        // Back with an input focused only hides the keyboard and clears focus; a second back
        // leaves the screen.
        if (currentFocus == mEtCoin || currentFocus == mEtRemark) {
            NetworkUtils.hideKeyboard(this, mEtCoin, mEtRemark)
            getCurrentFocus()?.clearFocus()
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateNew(bundle: Bundle?) {
        setShowTitleBar(true)
        setTitle(R.string.send_redpacket)
        setShowBack(true)
        setToolbarColor(R.color.main_color_theme)
        mBack.setImageResource(R.drawable.icon_white_back)
        setColorStatue(R.color.main_color_theme, false)
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        otherUserId = getIntent().getStringExtra("otherUserId")
        otherUserName = getIntent().getStringExtra("otherUserName")
        otherUserAvatar = getIntent().getStringExtra("otherUserAvatar")
    }

    override fun onDestroy() {
        super.onDestroy()
        mEtCoin?.addTextChangedListener(null)
    }

    // Re-reads the stored balance on every resume, including a return from a recharge screen
    // opened here.
    override fun onResume() {
        super.onResume()
        if (mTvHaveCoin != null) {
            mTvHaveCoin.text = getString(
                R.string.redpacket_coin_balance,
                HnAppConfigUtil.getDefCoinName(),
                NetworkUtils.formatCoin(HnUserControl.getInstance().getUserCoin())
            )
        }
    }

    // Shows a progress state and posts the amount, the recipient and the remark, using the default
    // blessing when the remark is empty. The same map goes to SendRedpacketCallback, which reuses
    // its content for the chat message.
    fun sendRedpacket(coin: String?, remark: String?) {
        showDoing("", null)
        val request = HnHashMap()
        if (TextUtils.isEmpty(remark)) request.put("content", getString(R.string.redpacket_default_blessing))
        else request.put("content", remark)

        request.put("money", coin)
        request.put("to_user_id", otherUserId)
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/live/redenvelopet/sendChat"))
            .params(request)
            .execute(SendRedpacketCallback(request, this, coin))
    }

}
