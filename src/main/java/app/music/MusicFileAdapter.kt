/*
 * Shows media files by name, with the check icon's selected state mirroring each item's isSelected
 * flag so chosen files can be styled differently.
 */
package app.music

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.seldarel.bean.HnMediaFileInfo

class MusicFileAdapter :
    BaseQuickAdapter<HnMediaFileInfo, BaseViewHolder>(R.layout.adapter_music_upload, null){
    override fun convert(holder: BaseViewHolder, item: HnMediaFileInfo) {
        holder.setText(R.id.tvName,item.fileName)
        holder.getView<ImageView>(R.id.ivCheck).isSelected = item.isSelected
    }
}
