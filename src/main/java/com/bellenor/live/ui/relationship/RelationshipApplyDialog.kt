/*
 * A bottom dialog for confirming a relationship application with another user. create packs the
 * chosen relationship item and the other user's avatar, id and name into arguments. initView reads
 * them back, fills both sides of the card and the price, limits the declaration to maxLength
 * characters, and on confirm sends the request through biz. This dialog is biz's callback: a
 * success stores the returned balance, dismisses, opens the chat and calls the ApplyCallback,
 * while a failure shows the recharge prompt or the server message. onResume refreshes the balance
 * text after the recharge screen.
 */
package com.bellenor.live.ui.relationship

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import app.relation.RelationshipHelper
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.control.HnUserControl
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setImageFromResource
import com.hn.library.ext.setViewOnClickListener
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.HnUtils
import com.hn.library.writelog.LogWriter
import com.seldarel.bean.HnChatFriendMsgBean
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity
import com.bellenor.live.ui.chat.activity.HnChatActivity
import com.bellenor.live.ui.relationship.model.HnRelationShipApplyBuildModel
import com.bellenor.live.ui.relationship.model.HnRelationShipTypeModel

class RelationshipApplyDialog : BaseDialog, BaseViewCallback {

    /**
     * Read lazily on first use, so arguments must already be set by create. A missing bundle or
     * key gives an empty string.
     */
    private val headerUrl: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_HEADER, "").orEmpty() }
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_USER_ID, "").orEmpty() }
    /**
     * Bundle.getString with a default also returns "" when create stored a null userName.
     */
    private val userName: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(KEY_USER_NAME, "").orEmpty() }

    private val tag = RelationshipApplyDialog::class.simpleName
    /**
     * The limit shared by the counter text and the trimming in the text watcher.
     */
    private val maxLength = 12
    /**
     * Built on first use and registered with this dialog as its callback, so request results come
     * back to requestSuccess and requestFail.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) {
        HnRelationShipBiz().apply { setCallback(this@RelationshipApplyDialog) }
    }
    /**
     * Kept so onResume can rewrite the balance without looking the view up again.
     */
    private var userCoinView: TextView? = null
    private var callback: ApplyCallback? = null

    constructor() : super()
    constructor(builder: DialogBuilder) : super(builder)

    companion object {
        private const val KEY_HEADER = "PARAM_HEADER"
        private const val KEY_USER_ID = "PARAM_USER_ID"
        private const val KEY_USER_NAME = "PARAM_USER_NAME"
        private const val KEY_MODEL = "PARAM_MODEL"

        // The dialog is 430 high, shown from the bottom and inflated from the given layout.
        // userName may be null.
        fun create(listBean: HnRelationShipTypeModel.DBean.ListBean,
                   userHeaderUrl: String,
                   mUserId:String,
                   userName:String?) = RelationshipApplyDialog(
            DialogBuilder()
                .setHeight(430)
                .setShowBottomEnable(true)
                .setResId(R.layout.dialog_relationship_select_finish))
            .apply { arguments = Bundle().apply{
                putParcelable(KEY_MODEL,listBean)
                putString(KEY_HEADER,userHeaderUrl)
                putString(KEY_USER_ID,mUserId)
                putString(KEY_USER_NAME,userName)
            } }
    }

    interface ApplyCallback {
        fun onApplied()
    }

    override fun initView(contentView: View?) {
        // Without the relationship model nothing can be bound, so the dialog closes before
        // touching any view.
        val relationshipItem = arguments?.getParcelable<HnRelationShipTypeModel.DBean.ListBean>(KEY_MODEL) ?: run {
            dismissAllowingStateLoss()
            return
        }
        contentView?.run {
            findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)?.setViewOnClickListener { dismissAllowingStateLoss() }
            val etSign: EditText = findViewById(R.id.mEdSign)

            val tvNum: TextView = findViewById(R.id.mTvNum)
            // At this point the field holds only the layout's text, so an empty field reads
            // "0/12".
            val signText = etSign.text.toString().length
            tvNum.text = "$signText/$maxLength"
            // Attached before the declaration is filled in, so that setText also updates the
            // counter and is trimmed to the limit.
            initEditListener(etSign,tvNum)

            val relationHelper = RelationshipHelper
            val selfIcon = HnUserControl.getInstance().userAvatar
            // The left side shows the current user's avatar, and the right side uses the same
            // category with the other user's headerUrl.
            relationHelper.bindRelationshipView(relationshipItem.intimacy_category_id, relationshipItem.intimacyName, selfIcon,
                findViewById(R.id.fivHeaderLeft), findViewById(R.id.ivRelationBordeLeft), findViewById(R.id.tvRelationLvLeft))
            bindHeartIcon(findViewById(R.id.ivHeartLeft), relationshipItem.intimacy_category_id)

            //giftLogo
            findViewById<FrescoImageView>(R.id.fivGiftLogo)?.run {
                loadUrlMidSized(relationshipItem.giftLogoUrl, 120f)
            }

            bindHeartIcon(findViewById(R.id.ivHeartRight), relationshipItem.intimacy_category_id)
            relationHelper.bindRelationshipView(relationshipItem.intimacy_category_id, relationshipItem.intimacyName, headerUrl,
                findViewById(R.id.fivHeaderRight), findViewById(R.id.ivRelationBorderRight), findViewById(R.id.tvRelationLvRight))

            findViewById<TextView>(R.id.tvTtCoin)?.text = relationshipItem.intimacy_category_price
            // Set after bindRelationshipView, which also received these views, so levelName is the
            // final text.
            findViewById<TextView>(R.id.tvRelationLvLeft).text = relationshipItem.levelName
            findViewById<TextView>(R.id.tvRelationLvRight).text = relationshipItem.levelName
            if(!TextUtils.isEmpty(relationshipItem.declaration)) etSign.setText(relationshipItem.declaration)
            findViewById<TextView>(com.dudubj.gmy.R.id.tvSure)?.setViewOnClickListener {
                try {
                    // The text is trimmed, so a declaration of only spaces counts as empty and no
                    // request is sent.
                    val signValue = etSign.text.toString().trim()
                    if(TextUtils.isEmpty(signValue)) {
                        logIfNotEmpty("请填写你们的关系宣言~")
                        return@setViewOnClickListener
                    }
                    try {
                        // Price and balance are compared as Ints. If either does not parse, the
                        // check is skipped and only logged.
                        val coin = relationshipItem.intimacy_category_price.toInt()
                        val userCoin = HnUserControl.getInstance().userCoin.toInt()
                        if (coin > userCoin) showRechargeDialog()
                    } catch (ex:Exception) {
                        LogWriter.logInfo(this@RelationshipApplyDialog.tag, ex.message)
                    }
                    // Paired with done() in requestSuccess and requestFail.
                    showDoing("", null)
                    biz.applyForBuildRelation(userId,relationshipItem.intimacy_category_id, signValue)
                } catch (ex: Exception) {
                    // Any other exception while sending closes the dialog.
                    dismissAllowingStateLoss()
                }
            }
            userCoinView = findViewById(R.id.tvUserHaveCoin)
            userCoinView?.text = getCoinText()
            // Does nothing when the dialog has no activity.
            findViewById<TextView>(R.id.tvRecharge)?.setViewOnClickListener { mActivity?.apply {
                HnRechargeCoinActivity.openRechargeActivity(this) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Brings the balance text up to date after the user returns, for example from the recharge
        // activity.
        userCoinView?.text = getCoinText()
    }

    private fun initEditListener(editText: EditText?,signText: TextView?) {
        if (editText == null || signText == null) return
        editText.addTextChangedListener(object: TextWatcher {
            // Filled by onTextChanged so afterTextChanged can read the new length.
            var s:CharSequence? = null
            var mEditStart:Int = 0
            var mEditEnd:Int = 0
            override fun afterTextChanged(arg0: Editable) {
                mEditStart = editText.selectionStart
                mEditEnd = editText.selectionEnd
                s?.run {
                    // Over the limit the counter is left alone here. The setText below re-enters
                    // the watcher with the trimmed text, and that pass writes the counter.
                    if(length <= maxLength) signText.text = "$length/$maxLength"
                    // drop the character typed beyond the limit
                    if(length > maxLength) {
                        try {
                            // Deletes the excess characters just before the cursor. For example,
                            // typing a 13th character at the end gives selectionStart 13, so the
                            // range 12..13 is removed and the text is back to 12 characters.
                            val selection = mEditStart - (length - maxLength)
                            arg0.delete(selection, mEditEnd)
                            editText.setText(arg0)
                            // The cursor goes back to where the typed or pasted text ended, which
                            // is now the end of the kept part.
                            editText.setSelection(selection)
                        } catch (e:Exception) { e.printStackTrace() }
                    }
                }
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}

            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                s = arg0
            }
        })
    }

    private fun getCoinText(): String {
        // The stored balance is formatted, with the configured coin name added after it.
        return HnUtils.formatCoin(HnUserControl.getInstance().userCoin) + HnAppConfigUtil.getDefCoinName()
    }

    private fun bindHeartIcon(iconView: ImageView?, model: String) {
        iconView?.run {
            // Category ids "1", "2", "3" and "5" have their own hearts. Any other id, for example
            // "4", gets the friend heart.
            val resId = when(model){
                "1" -> R.drawable.icon_relationship_heart_attendant
                "2" -> R.drawable.icon_relationship_heart_brother
                "3" -> R.drawable.icon_relationship_heart_confidante
                "5" -> R.drawable.icon_relationship_heart_lovers
                else -> R.drawable.icon_relationship_heart_friend
            }
            setImageFromResource(resId, 1)
        }
    }

    private fun showRechargeDialog() {
        mActivity?.run {
            // Only the right button opens recharge. The left button adds no action.
            CommDialog.create(this)
                .setTitleText("余额不足")
                .setHintText("钻石不足，是否前往充值？")
                .setRightText("去充值").setLeftText("取消")
                .setDualButtonsOnly(object : CommDialog.DualListener {
                    override fun rightClick() { HnRechargeCoinActivity.openRechargeActivity(this@run) }
                    override fun leftClick() {}
                }).show()
        }
    }

    /**
     * 开通关系
     */
    override fun requestSuccess(key: String?, msg: String?, data: Any?) {
        // Stops when the host activity is null or finishing, before done() touches the progress
        // state.
        if(mActivity?.isFinishing != false) return
        done()
        // Only the apply response is handled. A null data or d skips the dismiss and everything
        // after it.
        if(biz.applyBuildKey == key) {
            (data as HnRelationShipApplyBuildModel?)?.d?.run {
                dismissAllowingStateLoss()
                if(!TextUtils.isEmpty(value)) {
                    // The returned value replaces the locally stored balance only when it is
                    // non-empty.
                    HnUserControl.getInstance().userCoin = value
                }
                mActivity?.run {
                    // Opens the chat with the other user, using the id, avatar and name read from
                    // the arguments.
                    HnChatActivity.startChatActivity(this, HnChatFriendMsgBean(this@RelationshipApplyDialog.userId, headerUrl, userName), false)
                }
                // Only reached when setCallback was called before the response arrived.
                callback?.onApplied()
            }
        }
    }

    override fun requestFail(key: String?, code: Int, msg: String?) {
        if(mActivity?.isFinishing != false)return
        done()
        // Code 10027 shows the recharge prompt. Any other failure shows its message if there is
        // one.
        if(10027 == code) {
            showRechargeDialog()
        } else msg?.run { logIfNotEmpty(msg) }
    }

    override fun requesting() {
    }

    /**
     * Returns this so it can be chained onto create.
     */
    fun setCallback(listener: RelationshipApplyDialog.ApplyCallback):RelationshipApplyDialog {
        callback = listener
        return this
    }
}
