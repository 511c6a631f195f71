// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_red_packet.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_red_packet

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bellenor.live.R
import com.hn.library.tab.SlidingTabLayout

val Activity.mIvBack: ImageView get() = findViewById<ImageView>(R.id.mIvBack)!!
val Activity.mIvQuestion: ImageView get() = findViewById<ImageView>(R.id.mIvQuestion)!!
val Activity.mSlidTab: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.mSlidTab)!!
val Activity.mViewPager: ViewPager get() = findViewById<ViewPager>(R.id.mViewPager)!!
