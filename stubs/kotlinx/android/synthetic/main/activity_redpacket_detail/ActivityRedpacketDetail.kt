// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_redpacket_detail.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_redpacket_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.live.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.loadstate.HnLoadingLayout

val Activity.mIvHead: FrescoImageView get() = findViewById<FrescoImageView>(R.id.mIvHead)!!
val Activity.mLlGetCoin: LinearLayout get() = findViewById<LinearLayout>(R.id.mLlGetCoin)!!
val Activity.mLoadingLayout: HnLoadingLayout get() = findViewById<HnLoadingLayout>(R.id.mLoadingLayout)!!
val Activity.mRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.mRecycler)!!
val Activity.mTvAllNum: TextView get() = findViewById<TextView>(R.id.mTvAllNum)!!
val Activity.mTvCoinName2: TextView get() = findViewById<TextView>(R.id.mTvCoinName2)!!
val Activity.mTvContent: TextView get() = findViewById<TextView>(R.id.mTvContent)!!
val Activity.mTvGetNum: TextView get() = findViewById<TextView>(R.id.mTvGetNum)!!
val Activity.mTvHaveCoin: TextView get() = findViewById<TextView>(R.id.mTvHaveCoin)!!
val Activity.mTvName: TextView get() = findViewById<TextView>(R.id.mTvName)!!
val Activity.mTvResidueNum: TextView get() = findViewById<TextView>(R.id.mTvResidueNum)!!
