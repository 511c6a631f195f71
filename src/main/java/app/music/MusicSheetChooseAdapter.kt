/*
 * Binds each ListBean to one row of a music-sheet picker list, filling in the title, uploader and
 * size, and picking the ivDownload icon from the item's string tag. The tag, status and selection
 * fields are public values that callers can compare against the items.
 */
package app.music

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.loadResourceThumbnail
import com.seldarel.model.HnMusicListUserModel.DBean.ListBean

class MusicSheetChooseAdapter : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.adapter_music_sheet_my_choose) {


    //State Machine Related -- Start
    val downloadingTag = "1"
    val waitingTag = "2"
    val playingTag = "3"
    val pausedTag = "4"

    /**
     * The setter is private, so code outside this class can read the value 0 but cannot change it.
     */
    var playingStatus = 0
        private set
    val stoppedStatus = 1
    val idleStatus = 2

    var selectedPosition = -2     //选择播放的位置
    //State Machine Related -- End


    override fun convert(holder: BaseViewHolder, item: ListBean) {

        holder.setText(R.id.tvName,item.music_source_title)
        holder.setText(R.id.tvUploadUsername,"上传者："+item.upload_user_name)
        holder.setText(R.id.tvSIZE,"大小："+item.music_source_size)

        // Tags are compared as strings, so a null tag or any value other than "1" to "4" falls to
        // else and shows the plain download icon; waiting ("2") and paused ("4") share the same
        // pause icon.
        when (val tag = item.tag) {
            // The downloading icon goes through the fresco helper loadResourceThumbnail with the
            // adapter's context, while every other state sets the resource directly on the holder.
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


    }




}
