// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/activity_hn_room_pk_search.xml; that plugin does not run under Maven.
package kotlinx.android.synthetic.main.activity_hn_room_pk_search

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.live.R
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.view.edit.HnEditText

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.loading: HnLoadingLayout get() = findViewById<HnLoadingLayout>(R.id.loading)!!
val Activity.mEtSearch: HnEditText get() = findViewById<HnEditText>(R.id.mEtSearch)!!
val Activity.ptr_refresh: PtrClassicFrameLayout get() = findViewById<PtrClassicFrameLayout>(R.id.ptr_refresh)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val Activity.rlPkDialogTop: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlPkDialogTop)!!
