/*
 * Form for sending a red packet either to one room or to the whole server, chosen by the allServer
 * argument. newInstance packs the room id, room number and flag into arguments, which
 * onViewCreated reads back before wiring the coin, count and remark fields. A tap on send checks
 * the input in a fixed order and shows the first failing rule in the top hint. Only when every
 * rule passes does it post the request. The send button stays disabled until the server answers,
 * and a success closes the hosting activity.
 */
package com.example.redpacketlibrary.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.example.redpacketlibrary.R
import com.hn.library.base.BaseActivity
import com.hn.library.config.NetConstant
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.okgocallback.JsonCallback
import com.hn.library.utils.ToastUtils
import com.lzy.okgo.OkGo
import com.seldarel.model.BaseResponseModel

/**
 * 房间红包 / 全服红包发送页：输入钻石数量、红包个数和祝福语后发出。
 */
class LyRedpackSendFragment : Fragment() {

    private var roomId: String = ""
    private var roomNum: String = ""
    private var allServer: Boolean = false

    private lateinit var coinEdit: EditText
    private lateinit var numEdit: EditText
    private lateinit var remarkEdit: EditText
    private lateinit var hintText: TextView
    private lateinit var sendText: TextView

    companion object {
        private const val MIN_COIN = 100
        /**
         * MAX_COIN is 5,000,000, and both bounds are shown as the coin field's hint, as
         * "100-5000000".
         */
        private const val MAX_COIN = 500 * 10000

        /**
         * The values travel in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(roomId: String, roomNum: String, allServer: Boolean): LyRedpackSendFragment? {
            return LyRedpackSendFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                    putString("roomNum", roomNum)
                    putBoolean("allServer", allServer)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_redpack_send, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty room id and room number and to room scope.
        roomId = arguments?.getString("roomId").orEmpty()
        roomNum = arguments?.getString("roomNum").orEmpty()
        allServer = arguments?.getBoolean("allServer") ?: false
        coinEdit = ViewCompat.requireViewById<EditText>(view, R.id.mEtCoin)
        numEdit = ViewCompat.requireViewById<EditText>(view, R.id.mEtNum)
        remarkEdit = ViewCompat.requireViewById<EditText>(view, R.id.mEtRemark)
        hintText = ViewCompat.requireViewById<TextView>(view, R.id.mTvTopHint)
        sendText = ViewCompat.requireViewById<TextView>(view, R.id.mTvSend)
        coinEdit.hint = "$MIN_COIN-$MAX_COIN"
        ViewCompat.requireViewById<TextView>(view, R.id.mTvCoinName1).text =
            getString(R.string.redpacket_coin_amount, HnAppConfigUtil.getDefCoinName())
        hintText.visibility = View.INVISIBLE
        sendText.setOnClickListener { onSendClick() }
    }

    private fun onSendClick() {
        val coinText = coinEdit.text.toString()
        // Blank text, non-numeric text, or a value past Int range becomes 0, and so fails the
        // minimum check.
        val coin = coinText.toIntOrNull() ?: 0
        val num = numEdit.text.toString().toIntOrNull() ?: 0
        // Rules are checked in order, and only the first failure is shown. Coin 50 reports the
        // minimum. Coin 200 with count 300 reports an invalid count, since the count may not
        // exceed the coin amount. Coin 200 with count 10 then asks the user controller whether the
        // balance covers it.
        val message = when {
            coin < MIN_COIN -> getString(R.string.redpacket_coin_min, HnAppConfigUtil.getDefCoinName(), MIN_COIN)
            coin > MAX_COIN -> getString(R.string.redpacket_coin_max, HnAppConfigUtil.getDefCoinName(), MAX_COIN)
            num <= 0 || num > coin -> getString(R.string.redpacket_num_invalid)
            // The balance check gets the raw text, not the parsed number.
            !HnUserControl.getInstance().isCoinEnough(coinText) -> getString(R.string.user_coin_not_enough)
            else -> null
        }
        if (message != null) {
            hintText.text = message
            hintText.visibility = View.VISIBLE
            return
        }
        hintText.visibility = View.INVISIBLE
        // The count is sent from its parsed value, while the coin goes as typed.
        sendRedpacket(coinText, num.toString(), remarkEdit.text.toString())
    }

    private fun sendRedpacket(coin: String, num: String, remark: String) {
        val activity = activity as? BaseActivity
        // The loading dialog and the disabled button keep a second tap from posting another packet
        // while this request is in flight.
        activity?.showDoing("", null)
        sendText.isEnabled = false
        val request = HnHashMap()
        request["room_id"] = roomId
        request["money"] = coin
        request["num"] = num
        // An empty remark is replaced by the default blessing string. The type is "all" for a
        // server-wide packet and "room" otherwise.
        request["content"] = if (TextUtils.isEmpty(remark)) getString(R.string.redpacket_default_blessing) else remark
        request["type"] = if (allServer) "all" else "room"
        OkGo.post<BaseResponseModel>(NetConstant.setHttpUrl("/live/redenvelopet/sendRedEnvelopeT"))
            .params(request)
            .execute(object : JsonCallback<BaseResponseModel>() {
                override fun onRequestFailure(code: Int, msg: String) {
                    // The reply may arrive after the fragment is detached, when getString would
                    // throw, so it is dropped.
                    if (!isAdded) return
                    activity?.done()
                    sendText.isEnabled = true
                    ToastUtils.showToast(msg)
                }

                override fun onRequestSuccess(model: BaseResponseModel?, response: String) {
                    if (!isAdded) return
                    activity?.done()
                    sendText.isEnabled = true
                    ToastUtils.showToast(getString(R.string.redpacket_send_success))
                    // Success finishes the whole hosting activity, not just this fragment.
                    activity?.finish()
                }
            })
    }
}
