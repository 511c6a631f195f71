/*
 * Shows a SkillGoldChildFragment for the list index passed as EXTRA_POS and sets the title from
 * that same index. Other screens open it through start.
 */
package com.bellenor.live.ui.skill.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.hn.library.base.BaseActivity
import com.hn.library.ext.putExtras
import com.bellenor.live.R
import com.bellenor.live.ui.skill.fragment.SkillGoldChildFragment

/**
 *
 * 技能-我的金主
 */
class HnSkillGoldActivity : BaseActivity() {

    companion object {
        const val EXTRA_POS = "pos"

        fun start(activity: Activity, pos: Int) {
            activity.startActivity(
                Intent(activity, HnSkillGoldActivity::class.java).putExtras(
                    HnSkillGoldActivity.EXTRA_POS to pos
                )
            )

        }
    }

    /**
     * Falls back to 0 when the intent or extra is missing, which gives the "我的金主" title.
     */
    private val pos: Int by lazy {
        intent?.getIntExtra(EXTRA_POS, 0) ?: 0
    }

    override fun getInitData() {

    }

    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        setSwipeBackEnable(true)

        setShowBack(true)
        // Only 0 and 1 have their own titles; any other index, such as 2 or -1, gets "新客".
        this.title = when (pos) {
            0 -> {
                "我的金主"
            }
            1 -> {
                "活跃金主"
            }
            else -> {
                "新客"
            }
        }

        // replace swaps out whatever fragment is in mFrame, so a recreated activity does not stack
        // a second one. commitAllowingStateLoss lets the commit go through even after state has
        // been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrame, SkillGoldChildFragment.newInstance(pos))
            .commitAllowingStateLoss()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_hn_skill_gold
    }

}
