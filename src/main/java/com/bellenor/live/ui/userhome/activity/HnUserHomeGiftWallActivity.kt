/*
 * Shows the gift wall for one user. Starter puts the user id into the launching intent under
 * "userId", and userId reads it back from there. onCreateNew styles the bars, sets the title and
 * places a gift fragment built from that id into flGiftWall. getInitData asks HnUserBiz for the
 * user's details, and the reply arrives through requestSuccess, which stores it in userBean.
 */
package com.bellenor.live.ui.userhome.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.putExtras
import com.seldarel.model.HnUserMessageDetailModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnUserBiz
import com.bellenor.live.ui.userhome.fragment.HnUserHomeGiftFragment
import kotlin.properties.Delegates

/*
 * 个人主页 礼物墙
 */
class HnUserHomeGiftWallActivity : BaseActivity(), BaseViewCallback {


    private val giftFragment: HnUserHomeGiftFragment by lazy {
        HnUserHomeGiftFragment.newInstance(userId)
    }

    /**
     * This activity is registered as the biz listener, so the requests made here answer through
     * requesting, requestSuccess and requestFail.
     */
    private val biz: HnUserBiz by lazy { HnUserBiz(this).apply { setListener(this@HnUserHomeGiftWallActivity) } }

    /**
     * It is read lazily from the intent when first used, and is null if the extra is absent.
     */
    private val userId by lazy { intent.getStringExtra("userId") }

    private var userBean: HnUserMessageDetailModel.DBean by Delegates.observable(HnUserMessageDetailModel.DBean()) { _, old, new ->

    }

    override fun getInitData() {
        biz.loadMessageDetail(userId,null)
    }

    override fun requesting() {

    }
    override fun requestSuccess(apiTag: String?, tag: String?, result: Any?) {
        val uModel = result as HnUserMessageDetailModel?
        userBean = uModel!!.d
    }

    override fun requestFail(apiTag: String?, code: Int, msg: String?) {

    }

    override fun getContentViewId() = R.layout.activity_hn_user_home_gift_wall

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color)
        setContentLayoutColor(R.color.main_color)
        setTitle("礼物墙")
        setShowBack(true)
        setSwipeBackEnable(true)
        supportFragmentManager.beginTransaction().replace(R.id.flGiftWall, giftFragment).commit()
    }

    companion object Starter {
        fun start(activity: Activity, userId: String) {
            // The "userId" key written here must match the one the userId property reads.
            val intent = Intent(activity, HnUserHomeGiftWallActivity::class.java).putExtras("userId" to userId)
            activity.startActivity(intent)
        }
    }
}
