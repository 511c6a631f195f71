/*
 * Hosts the bind-phone dialog on a routed path: onCreate passes itself to BindPhoneDialogLauncher
 * with a dismiss callback that closes the activity.
 */
package com.bellenor.live.ui.main.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(group = "app", path = "/main/HnBindPhoneActivity")
class TeamBindPhoneLauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BindPhoneDialogLauncher.showWithDismiss(this) { finishIfRunning() }
    }

    private fun finishIfRunning() {
        // Skips finish when the activity is already finishing.
        if (!isFinishing) {
            finish()
        }
    }
}
