// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/fragment_call_voice_normal.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.fragment_call_voice_normal

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.bellenor.live.R
import com.hn.library.fresco.FrescoImageView

val Fragment.mFinishLeaveBtn: FrescoImageView get() = view!!.findViewById<FrescoImageView>(R.id.mFinishLeaveBtn)!!
val Fragment.mFlPrivateBtn: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.mFlPrivateBtn)!!
val Fragment.mFlPrivateIv: FrescoImageView get() = view!!.findViewById<FrescoImageView>(R.id.mFlPrivateIv)!!
val Fragment.mGroupCallReplaceView: Group get() = view!!.findViewById<Group>(R.id.mGroupCallReplaceView)!!
val Fragment.mGroupErrorView: Group get() = view!!.findViewById<Group>(R.id.mGroupErrorView)!!
val Fragment.mGroupServiceFinishView: Group get() = view!!.findViewById<Group>(R.id.mGroupServiceFinishView)!!
val Fragment.mLeaveBtn: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.mLeaveBtn)!!
val Fragment.mLeaveText: ImageView get() = view!!.findViewById<ImageView>(R.id.mLeaveText)!!
val Fragment.mLeaveText2: ImageView get() = view!!.findViewById<ImageView>(R.id.mLeaveText2)!!
val Fragment.mPrivateIv: ImageView get() = view!!.findViewById<ImageView>(R.id.mPrivateIv)!!
val Fragment.mReplaceLeaveBtn: FrescoImageView get() = view!!.findViewById<FrescoImageView>(R.id.mReplaceLeaveBtn)!!
val Fragment.mTvCallTime: TextView get() = view!!.findViewById<TextView>(R.id.mTvCallTime)!!
val Fragment.mTvLeaveCountDown: TextView get() = view!!.findViewById<TextView>(R.id.mTvLeaveCountDown)!!
