/*
 * Renders the user's own music-sheet rows, sends download and more-button clicks to a listener,
 * and tracks one selected row whose tag and playGifStatus drive its icon and GIF indicator.
 * Callers change playback state through selectPosition, pauseCurrent, stopCurrent and
 * resetSelection. Each of these edits fields on the items in data and calls notifyItemChanged, so
 * convert redraws the row from those fields. A negative selectedPosition means no row is selected,
 * and the pause, stop and reset calls then do nothing. setClickListener, with the callbacks it
 * needs, must run before the first click, because the listener and its callbacks are lateinit.
 */
package app.music

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.config.NetConstant
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.loadResourceThumbnail
import com.seldarel.model.HnMusicListUserModel.DBean.ListBean

class MusicSheetMyAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.adapter_music_sheet_my) {


    //State Machine Related -- Start -- 这里可以采用枚举
    val downloadingTag = "1"
    val waitingTag = "2"
    val playingTag = "3"
    val pausedTag = "4"

    /**
     * convert compares item.playGifStatus with these values: 0 starts the GIF animation,
     * stoppedStatus (1) keeps the GIF shown but stopped, and idleStatus (2) or any other value
     * hides it.
     */
    var playingStatus = 0
        private set
    val stoppedStatus = 1
    val idleStatus = 2

    /**
     * resetSelection sets this to -2 and stopCurrent sets it to -3. Both values fail the >= 0
     * guards, so later pause, stop or reset calls are skipped.
     */
    var selectedPosition = -2     //选择播放的位置
    //State Machine Related -- End


    override fun convert(holder: BaseViewHolder, item: ListBean) {

        var ivGIF = holder.getView<ImageView>(R.id.mIvGIF)
        // On the test server the id is put in front of the title, for example id 12 with "Song"
        // shows as "12:Song".
        if(NetConstant.SERVER_IS_TEST){
            holder.setText(R.id.tvName,"${item.music_source_id}:${item.music_source_title}")
        }else{
            holder.setText(R.id.tvName,item.music_source_title)
        }

        holder.setText(R.id.tvUploadUsername,"上传者："+item.upload_user_name)
        holder.setText(R.id.tvSIZE,"大小："+item.music_source_size)
        var ivDownoad=holder.getView<View>(R.id.ivDownload)
        // A new listener is attached on every bind and captures this item. holder.adapterPosition
        // is read at click time, so it reflects the row's current position.
        ivDownoad.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                // This is a debounce. With the last click at 5000 ms, a click at 5800 is dropped
                // (800 ≤ 1000), while a click at 6100 is passed on and the stored time becomes
                // 6100. A Checkable view is never debounced.
                if (current - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(current)
                    listener.onDownloadClick(holder.adapterPosition, item)
                }
            }
        })
        var moreDownoad=holder.getView<View>(R.id.ivMore)
        moreDownoad.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                val current = System.currentTimeMillis()
                // The stored click time is read from and written to moreDownoad, the same view the
                // listener is attached to, so it behaves like the download button's check on v.
                if (current - moreDownoad.getLastClickTime() > 1000 || moreDownoad is Checkable) {
                    moreDownoad.setLastClickTime(current)
                    listener.onMoreClick(v as ImageView, holder.adapterPosition, item)
                }
            }
        })


        when (val tag = item.tag) {
            downloadingTag -> loadResourceThumbnail(
                context,
                holder.getView(R.id.ivDownload),
                R.drawable.icon_music_sheet_downloading
            )


            waitingTag -> holder.setImageResource(
                R.id.ivDownload,
                R.drawable.icon_music_new_pause_child
            )

            pausedTag -> holder.setImageResource(
                R.id.ivDownload,
                R.drawable.icon_music_new_pause_child
            )

            playingTag -> holder.setImageResource(
                R.id.ivDownload,
                R.drawable.icon_music_new_play_child
            )
            else -> holder.setImageResource(
                R.id.ivDownload,
                R.drawable.icon_music_sheet_download
            )

        }



        // The animation drawable is set again on every bind because the hidden branch clears the
        // image with 0. Without this, a recycled row that had been idle would have no drawable to
        // start.
        ivGIF.setImageResource(R.drawable.anim_user_inroom_greens)
        val downloadButton = item.playGifStatus
        if (downloadButton == playingStatus) {
            holder.setVisible(R.id.mIvGIF,true)
            // The drawable is cast to AnimationDrawable, so anim_user_inroom_greens has to inflate
            // to that type.
            val rocketAnimation = ivGIF.drawable
            if (rocketAnimation != null) {//播放GIF动画
                (rocketAnimation as AnimationDrawable).start()
            }
        } else if (downloadButton == stoppedStatus) {
            holder.setVisible(R.id.mIvGIF,true)
            val rocketAnimation = ivGIF.drawable
            if (rocketAnimation != null) {//停止GIF动画
                (rocketAnimation as AnimationDrawable).stop()
            }
        } else {
            holder.setVisible(R.id.mIvGIF,false)
            ivGIF.setImageResource(0)
        }

    }

    //歌曲暂停
    fun pauseCurrent() {
        // The bounds check also protects against a selectedPosition left over after data has
        // shrunk. Pausing keeps the selection, and the row keeps a visible but stopped GIF.
        if (data.isNotEmpty() && selectedPosition >= 0 && selectedPosition < data.size) {
            data[selectedPosition].tag = pausedTag
            data[selectedPosition].playGifStatus =stoppedStatus
            notifyItemChanged(selectedPosition)
        }
    }

    //歌曲停止
    fun stopCurrent() {
        if (data.isNotEmpty() && selectedPosition >= 0 && selectedPosition < data.size) {
            val position = selectedPosition
            data[position].tag = pausedTag
            // Stopping drops the selection but leaves the row at stoppedStatus, so its still GIF
            // stays visible. resetSelection instead uses -2 and idleStatus, which hides the GIF.
            selectedPosition = -3
            data[position].playGifStatus =stoppedStatus
            notifyItemChanged(position)
        }
    }


    //重新选择歌曲
    fun resetSelection() {
        if (data.isNotEmpty() && selectedPosition >= 0 && selectedPosition < data.size) {
            val position = selectedPosition
            data[position].tag = pausedTag
            selectedPosition = -2
            data[position].playGifStatus =idleStatus
            notifyItemChanged(position)
        }
    }


    //选择歌曲
    fun selectPosition(position: Int) {
        // The old selection is first marked paused and idle, then the new position is marked
        // playing. Re-selecting the same row therefore ends up playing. An out-of-range position
        // only clears the old row's state, and selectedPosition keeps its old index.
        if (data.isNotEmpty()) {
            if (selectedPosition >= 0 && selectedPosition < data.size) {
                data[selectedPosition].tag = pausedTag
                data[selectedPosition].playGifStatus =idleStatus
                notifyItemChanged(selectedPosition)
            }
            if (position >= 0 && position < data.size) {
                selectedPosition = position
                data[selectedPosition].tag = playingTag
                data[selectedPosition].playGifStatus =playingStatus
                notifyItemChanged(position)
            }
        }
    }



    interface OnItemClickListener {
        fun onDownloadClick(position: Int, item: ListBean)
        fun onMoreClick(view: View, position: Int, item: ListBean)
    }

    /**
     * Set only through setClickListener. A click that arrives before then reads an uninitialized
     * lateinit and throws.
     */
    private lateinit var listener: OnItemClickListener

    /**
     * The block configures a fresh ClickListeners, which is then stored, so each call replaces the
     * whole previous listener.
     */
    fun setClickListener(block: (ClickListeners) -> Unit) {
        val cls = ClickListeners()
        block.invoke(cls)
        listener = cls
    }

    class ClickListeners : OnItemClickListener {

        /**
         * Both callbacks are lateinit, so a click whose callback was never set in the block throws
         * when invoked.
         */
        private lateinit var onDownloadClickVal: (Int, ListBean) -> Unit

        private lateinit var onMoreClickVal: (View, Int, ListBean) -> Unit

        override fun onDownloadClick(position: Int, item: ListBean) {
            onDownloadClickVal.invoke(position, item)
        }

        override fun onMoreClick(view: View, position: Int, item: ListBean) {
            onMoreClickVal.invoke(view, position, item)
        }

        fun setDownloadCallback(downloadCallback : (Int, ListBean) -> Unit){
            this.onDownloadClickVal =downloadCallback
        }

        fun setMoreCallback(moreCallback : (View, Int, ListBean) -> Unit){
            this.onMoreClickVal =moreCallback
        }

    }


}
