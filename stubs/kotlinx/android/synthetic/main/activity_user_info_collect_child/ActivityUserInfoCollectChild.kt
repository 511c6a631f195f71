// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_user_info_collect_child.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_user_info_collect_child

import android.app.Activity
import android.widget.TextView
import com.bellenor.live.R

val Activity.tvSelectedTime: TextView get() = findViewById<TextView>(R.id.tvSelectedTime)!!
val Activity.tvTime: TextView get() = findViewById<TextView>(R.id.tvTime)!!
