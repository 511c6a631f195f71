/*
 * Shows a simpler hint screen whose title visibility, content text and button label all come from
 * intent extras. Tapping the root view closes it. The right button's action depends on the confirm
 * type: 100 only closes, and 101 opens customer service and then closes.
 */
package com.bellenor.live.ui.transparent

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dudubj.gmy.R
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.setVisible
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity

/**
 * 透明提示页（简单版）
 */
class HnTransparentHintSimpleActivity : AppCompatActivity() {

    private val tvTitle by lazyActivityView<TextView>(R.id.tvTitle)
    /**
     * Delegated view lookup, first read in onCreate after setContentView has inflated the layout.
     */
    private val rlRootView by lazyActivityView<RelativeLayout>(com.bellenor.live.R.id.rlRootView)
    private lateinit var mTvHintContent: TextView
    private lateinit var mTvRight: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.bellenor.live.R.layout.activity_hn_transparent_hint_simple)
        mTvHintContent = findViewById(com.bellenor.live.R.id.mTvHintContent)
        mTvRight = findViewById(com.bellenor.live.R.id.mTvRight)

        // A tap anywhere on the root layout dismisses the screen, guarded against repeat taps
        // within 1000 ms.
        rlRootView.setSingleClickListener {
            exitActivity()
        }
        intent?.let {
            // The title stays visible unless the caller passes false explicitly.
            tvTitle.setVisible(it.getBooleanExtra("PARAM_TRA_TITLE_SHOW", true))
            mTvHintContent.text = it.getStringExtra("PARAM_TRA_CONTENT").toString()
            mTvRight.text = it.getStringExtra("PARAM_TRA_RIGHT_TEXT").toString()
            // The default 0 matches neither 100 nor 101, so without this extra the right button
            // does nothing.
            val confirmType = it.getIntExtra("PARAM_TRA_CONFIRM_TYPE", 0)
            mTvRight.setSingleClickListener {
                when (confirmType) {
                    100 -> {
                        //只退出当前页
                        exitActivity()
                    }
                    101 -> {
                        //打开客服页
                        try {
                            CustomerServiceMviActivity.start(this@HnTransparentHintSimpleActivity)
                        } catch (e: Exception) {
                        } finally {
                            // finally closes this screen even if opening customer service throws.
                            exitActivity()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 关闭自身
     */
    private fun exitActivity() {
        finish()
    }

}
