/*
 * Hosts HnRankPartyHourLastFragment in the frame container and shows a time label above it.
 * onCreateNew binds the label, sets up the title bar, commits the fragment and wires a back button
 * that finishes the activity. showLastTime is the public hook for setting the label, and it needs
 * onCreateNew to have run first.
 */
package com.bellenor.live.ui.userrank.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.hn.library.base.BaseActivity
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.bellenor.live.R
import com.bellenor.live.ui.userrank.partyorlive.HnRankPartyHourLastFragment

class HnLastRankNewActivity : BaseActivity() {

    private lateinit var tvLastTime: TextView

    companion object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, HnLastRankNewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Does nothing once the activity is finishing. An empty or null string hides the label, and
     * any other text shows it.
     */
    fun showLastTime(time: String) {
        if (!isFinishing) {
            tvLastTime.setVisible(!TextUtils.isEmpty(time))
            tvLastTime.text = time
        }
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        // tvLastTime is lateinit, so it must be assigned before anything calls showLastTime; an
        // earlier call throws UninitializedPropertyAccessException.
        tvLastTime = findViewById(R.id.tvLastTime)
        setMainColorTitleBar()
        setShowTitleBar(false)
        setImmersionStatue()
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, HnRankPartyHourLastFragment.newInstance())
            .commit()
        val ivBack = findViewById<ImageView>(com.dudubj.gmy.R.id.ivBack)
        // 1 秒内的重复点击忽略
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ImageView does not implement Checkable, so the time gap alone decides here: a tap
            // 600 ms after an accepted tap fails the > 1000L test and is dropped.
            if (currentTimeMillis - ivBack.getLastClickTime() > 1000L || ivBack is Checkable) {
                ivBack.setLastClickTime(currentTimeMillis)
                finish()
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_previousperiod_rank_new
    }

    override fun getInitData() {

    }
}
