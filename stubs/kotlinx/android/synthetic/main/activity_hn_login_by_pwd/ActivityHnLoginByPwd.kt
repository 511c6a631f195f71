// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_login_by_pwd.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_login_by_pwd

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bellenor.live.R
import com.hn.library.view.edit.HnEditText

val Activity.etAccount: HnEditText get() = findViewById<HnEditText>(R.id.etAccount)!!
val Activity.etPwd: HnEditText get() = findViewById<HnEditText>(R.id.etPwd)!!
val Activity.ivEyes: ImageView get() = findViewById<ImageView>(R.id.ivEyes)!!
val Activity.tvLogin: TextView get() = findViewById<TextView>(R.id.tvLogin)!!
val Activity.tvLoginByVerify: TextView get() = findViewById<TextView>(R.id.tvLoginByVerify)!!
