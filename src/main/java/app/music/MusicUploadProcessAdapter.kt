/*
 * Shows one row per MusicUploadStatus, with the file name from its model and a result line whose
 * text, colour and left icon depend on uploadStatus. The when is used as an expression over the
 * four statuses and yields the message, which is written to tvResult only after the styling has
 * been applied.
 */
package app.music

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getColorCompat
import com.bellenor.live.ui.music.MusicUploadStatus
import com.bellenor.live.ui.music.UploadStatus

class MusicUploadProcessAdapter : BaseQuickAdapter<MusicUploadStatus, BaseViewHolder>(R.layout.adapter_music_upload_process) {

    override fun convert(holder: BaseViewHolder, item: MusicUploadStatus) {
        holder.setText(R.id.tvName,item.model.getFileName())

        val tvResult :TextView = holder.getView(R.id.tvResult)
        // Because the when is an expression, it must cover every UploadStatus value. A new status
        // needs its own branch here, or this will not compile.
        val msg = when(item.uploadStatus){
            UploadStatus.NORMAL -> {
                // Passing 0 for all four sides removes any icon left from an earlier bind. The
                // colour is not reset here, but the text is empty, so it has no visible effect.
                tvResult.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                ""
            }
            UploadStatus.UPLOADING -> {
                tvResult.setTextColor(tvResult.context.getColorCompat(R.color.comm_text_color_black_s))
                // The progress value is shown as-is with a percent sign, for example uploadProcess
                // 45 gives "上传中：45%".
                tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_music_upload_result_processing,0,0,0)
                "上传中：${item.uploadProcess}%"
            }
            UploadStatus.SUCCESS -> {
                tvResult.setTextColor(tvResult.context.getColorCompat(R.color.comm_text_color_black_s))
                tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_music_upload_result_success,0,0,0)
                "上传成功"
            }
            UploadStatus.ERROR -> {
                // Failed uploads are the only state drawn in a colour other than the shared black
                // text colour.
                tvResult.setTextColor(tvResult.context.getColorCompat(R.color.home_party_pk_week_2))
                tvResult.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_music_upload_result_error,0,0,0)
                "上传失败"
            }
        }
        tvResult.setText(msg)
    }
}
