// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_fans_group_rank.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_fans_group_rank

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellenor.live.R
import com.hn.library.fresco.FrescoImageView

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.ivHeader: FrescoImageView get() = findViewById<FrescoImageView>(R.id.ivHeader)!!
val Activity.rlBottom: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlBottom)!!
val Activity.tvEyes: TextView get() = findViewById<TextView>(R.id.tvEyes)!!
val Activity.tvJoinWelviLio: TextView get() = findViewById<TextView>(R.id.tvJoinWelviLio)!!
val Activity.tvMyHeart: TextView get() = findViewById<TextView>(R.id.tvMyHeart)!!
val Activity.tvMyName: TextView get() = findViewById<TextView>(R.id.tvMyName)!!
val Activity.tvMyRank: TextView get() = findViewById<TextView>(R.id.tvMyRank)!!
