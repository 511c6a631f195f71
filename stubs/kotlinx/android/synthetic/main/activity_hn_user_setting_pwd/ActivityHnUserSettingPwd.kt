// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_user_setting_pwd.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_user_setting_pwd

import android.app.Activity
import android.widget.TextView
import com.bellenor.live.R
import com.hn.library.view.HnSendVerifyCodeButton
import com.hn.library.view.edit.HnEditText

val Activity.etAuthCode: HnEditText get() = findViewById<HnEditText>(R.id.etAuthCode)!!
val Activity.etPwd1: HnEditText get() = findViewById<HnEditText>(R.id.etPwd1)!!
val Activity.etPwd2: HnEditText get() = findViewById<HnEditText>(R.id.etPwd2)!!
val Activity.mBtnSendCode: HnSendVerifyCodeButton get() = findViewById<HnSendVerifyCodeButton>(R.id.mBtnSendCode)!!
val Activity.tvSure: TextView get() = findViewById<TextView>(R.id.tvSure)!!
