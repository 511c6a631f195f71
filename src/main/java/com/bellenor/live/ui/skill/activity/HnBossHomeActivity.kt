/*
 * Hosts GoldMasterFragment in frameLayout under a main-colour title bar with a back button and the
 * title "发现老板". Other screens open it through start.
 */
package com.bellenor.live.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hn.library.base.BaseActivity
import com.bellenor.live.R
import com.bellenor.live.ui.home.fragment.GoldMasterFragment

/**
 * 发现老板界面
 */
 class HnBossHomeActivity : BaseActivity() {

    companion object {
        /**
         * Takes an Activity, so the Intent is started from an existing task.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, HnBossHomeActivity::class.java))
        }
    }

    override fun getInitData() {

    }

    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        title = "发现老板"

        // The fragment is attached only on first creation; a restored one is kept.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, GoldMasterFragment.newInstance())
                .commit()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_home_boss
    }
}
