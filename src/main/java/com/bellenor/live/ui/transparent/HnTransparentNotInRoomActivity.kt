/*
 * Transparent dialog-style activity shown when the user is not in a room, started through launch,
 * which forwards a server message when one is present. onCreate picks one of two modes from that
 * message: with no message it shows a permission hint and a settings button whose visibility
 * follows PermissionChecker, otherwise it replaces the image and shows the message text. Tapping
 * the root layout closes the screen.
 */
package com.bellenor.live.ui.transparent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.seldarel.model.BaseResponseModel
import com.bellenor.live.R
import com.bellenor.live.ui.permission.PermissionChecker
import com.bellenor.live.ui.permission.TxMessagePermissionSettingActivity

/**
 * 不在房间内，权限弹框
 */
class HnTransparentNotInRoomActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_MSG = "PARAM_MSG"

        /**
         * Only a non-null BaseResponseModel contributes extra_msg; any other value, or null,
         * starts the screen without the extra, which makes msg empty and selects the permission
         * mode.
         */
        fun launch(activity: Activity, bean: Any?) {
            if (bean != null) {
                if (bean is BaseResponseModel) {
                    val intent = Intent(activity, HnTransparentNotInRoomActivity::class.java)
                    intent.putExtraPair(EXTRA_MSG to bean.extra_msg)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(activity, HnTransparentNotInRoomActivity::class.java)
                    )
                }
            } else {
                activity.startActivity(
                    Intent(activity, HnTransparentNotInRoomActivity::class.java)
                )
            }
        }
    }

    /**
     * Missing extras or a non-String value fall back to an empty string; it is read only from
     * onCreate on the main thread, so the lazy skips locking.
     */
    private val msg: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(EXTRA_MSG) as? String ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hn_transparent_not_in_room)
        val rlRoot = this.findViewById<View>(R.id.rlRoot)
        // 防止重复点击
        rlRoot.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a tap counts only if more than 1000 ms have passed since the last recorded
            // one (taps at 5000 and 5600 ms: the second is ignored), unless the view is Checkable.
            if (currentTimeMillis - rlRoot.getLastClickTime() > 1000L || rlRoot is Checkable) {
                rlRoot.setLastClickTime(currentTimeMillis)
                finish()
            }
        }


        if (TextUtils.isEmpty(msg)) {
            val tvSet = this.findViewById<View>(R.id.tvSet)
            // 防止重复点击
            tvSet.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvSet.getLastClickTime() > 1000L || tvSet is Checkable) {
                    tvSet.setLastClickTime(currentTimeMillis)
                    startActivity(Intent(this, TxMessagePermissionSettingActivity::class.java))
                    finish()
                }
            }

            // The hint and the settings button show only while the permission is missing.
            val isPermiss = PermissionChecker.isPermissionGranted(this)
            if (!isPermiss) {
                val tvHint = this.findViewById<View>(R.id.tvHint)
                tvHint.setVisible(true)

                val tvSet = this.findViewById<View>(R.id.tvSet)
                tvSet.setVisible(true)
            } else {
                val tvHint = this.findViewById<View>(R.id.tvHint)
                tvHint.setVisible(false)

                val tvSet = this.findViewById<View>(R.id.tvSet)
                tvSet.setVisible(false)
            }
        } else {
            val ivAaa = this.findViewById<ImageView>(R.id.ivAaa)
            ivAaa.setImageResource(R.drawable.icon_def_empty)

            val tvHintText = this.findViewById<TextView>(R.id.tvHintText)
            tvHintText.text = msg
        }

    }
}
