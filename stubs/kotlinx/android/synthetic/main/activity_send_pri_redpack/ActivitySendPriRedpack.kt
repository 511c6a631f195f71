// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_send_pri_redpack.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_send_pri_redpack

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bellenor.live.R
import com.coorchice.library.SuperTextView

val Activity.mEtCoin: EditText get() = findViewById<EditText>(R.id.mEtCoin)!!
val Activity.mEtRemark: EditText get() = findViewById<EditText>(R.id.mEtRemark)!!
val Activity.mLlClick: LinearLayout get() = findViewById<LinearLayout>(R.id.mLlClick)!!
val Activity.mTvCoinName1: TextView get() = findViewById<TextView>(R.id.mTvCoinName1)!!
val Activity.mTvCoinName2: TextView get() = findViewById<TextView>(R.id.mTvCoinName2)!!
val Activity.mTvCoinName3: TextView get() = findViewById<TextView>(R.id.mTvCoinName3)!!
val Activity.mTvHaveCoin: TextView get() = findViewById<TextView>(R.id.mTvHaveCoin)!!
val Activity.mTvNeedCoin: TextView get() = findViewById<TextView>(R.id.mTvNeedCoin)!!
val Activity.mTvNeedServe: TextView get() = findViewById<TextView>(R.id.mTvNeedServe)!!
val Activity.mTvRecharge: TextView get() = findViewById<TextView>(R.id.mTvRecharge)!!
val Activity.mTvSend: SuperTextView get() = findViewById<SuperTextView>(R.id.mTvSend)!!
val Activity.mTvTopHint: TextView get() = findViewById<TextView>(R.id.mTvTopHint)!!
