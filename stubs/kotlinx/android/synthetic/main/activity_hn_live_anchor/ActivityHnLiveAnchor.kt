// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_live_anchor.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_live_anchor

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bellenor.live.R
import com.hn.library.tab.SlidingTabLayout

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.ivBg: ImageView get() = findViewById<ImageView>(R.id.ivBg)!!
val Activity.mSlidTitleTab: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.mSlidTitleTab)!!
val Activity.mViewPager: ViewPager get() = findViewById<ViewPager>(R.id.mViewPager)!!
val Activity.tvRewardNotify: TextView get() = findViewById<TextView>(R.id.tvRewardNotify)!!
val Activity.tvSubTitle: TextView get() = findViewById<TextView>(R.id.tvSubTitle)!!
val Activity.tvTop1Hint: TextView get() = findViewById<TextView>(R.id.tvTop1Hint)!!
