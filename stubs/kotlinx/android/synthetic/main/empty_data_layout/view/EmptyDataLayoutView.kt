// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout/empty_data_layout.xml (the .view receiver); that plugin does not run under Maven.
package kotlinx.android.synthetic.main.empty_data_layout.view

import android.view.View
import com.bellenor.live.R
import com.hn.library.loadstate.HnLoadingLayout

val View.mLoading: HnLoadingLayout get() = findViewById<HnLoadingLayout>(R.id.mLoading)!!
