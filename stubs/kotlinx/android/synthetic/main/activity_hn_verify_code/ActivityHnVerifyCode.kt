// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_verify_code.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_verify_code

import android.app.Activity
import android.widget.TextView
import com.bellenor.live.R
import com.hn.library.view.edit.SplitEditText

val Activity.splitEditText: SplitEditText get() = findViewById<SplitEditText>(R.id.splitEditText)!!
val Activity.tvTimeCount: TextView get() = findViewById<TextView>(R.id.tvTimeCount)!!
val Activity.tvVerifyHint: TextView get() = findViewById<TextView>(R.id.tvVerifyHint)!!
