/*
 * Lists music entries with title, uploader and size, and passes taps on each row's add and report
 * icons to caller callbacks. Callers set these through configure, which builds a ListenerConfig,
 * lets the caller's block set both lambdas on it, and stores it as the listener. configure must
 * run before any icon tap, and the block must set both lambdas, because each is lateinit and
 * throws if used unset. Each icon ignores a tap within one second of its last accepted tap.
 */
package app.music

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import kotlin.Function2
import kotlin.Function1
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.seldarel.model.HnMusicListUserModel.DBean.ListBean

class MusicSheetAdapter :
    BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.adapter_music_sheet_both, null),
    LoadMoreModule {

    private lateinit var onChildClickListener: OnChildClickListener


    override fun convert(holder: BaseViewHolder, item: ListBean) {
        holder.setText(R.id.tvName, item.music_source_title)
        holder.setText(R.id.tvUploadUsername, "上传者：${item.upload_user_name}")
        holder.setText(R.id.tvSIZE, "大小：${item.music_source_size}")
        val ivAdd = holder.getView<ImageView>(R.id.ivAdd)
        // The add icon is hidden once added is "Y"; null or any other value leaves it visible.
        ivAdd.setVisible("Y" != item.added)

        ivAdd.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // Ignore repeated clicks within one second
            if (currentClickTime - ivAdd.getLastClickTime() > 1000 || ivAdd is Checkable) {
                ivAdd.setLastClickTime(currentClickTime)
                // holder.adapterPosition is read at tap time, so it reflects the row's current
                // place in the list and can be -1 if the row has just been removed.
                onChildClickListener.onAddClick(holder.adapterPosition, item)
            }
        }
        val ivReport = holder.getView<View>(R.id.ivReport)
        ivReport.setOnClickListener{
            val currentClickTime = System.currentTimeMillis()
            // Each view keeps its own last-click time, so a tap on add does not hold back a tap on
            // report.
            if (currentClickTime - ivReport.getLastClickTime() > 1000|| ivReport is Checkable) {
                ivReport.setLastClickTime(currentClickTime)
                onChildClickListener.onReportClick(holder.adapterPosition, item)
            }
        }
    }

    interface OnChildClickListener {
        fun onAddClick(position: Int, item: ListBean)
        fun onReportClick(position: Int, item: ListBean)
    }

    fun configure(listener: Function1<in ListenerConfig, Unit>) {
        val config = ListenerConfig()
        listener.invoke(config)
        this.onChildClickListener = config
    }

    /**
     * Receives the caller's lambdas inside configure and forwards each listener call to the
     * matching one.
     */
    inner class ListenerConfig : OnChildClickListener {
        private lateinit var  onAddClickVal:Function2<in Int,in ListBean,Unit>
        private lateinit var  onReportClickVal:Function2<in Int,in ListBean,Unit>
        override fun onAddClick(position: Int, item: ListBean){
            onAddClickVal.invoke(position,item)
        }
        override fun onReportClick(position: Int, item: ListBean){
            onReportClickVal.invoke(position,item)
        }
        fun setOnAddClickListener(listener:Function2<in Int, in ListBean,Unit>) {
            this.onAddClickVal =listener
        }
        fun setOnReportClickListener(listener:Function2<in Int, in ListBean,Unit>) {
            this.onReportClickVal =listener
        }
    }
}
