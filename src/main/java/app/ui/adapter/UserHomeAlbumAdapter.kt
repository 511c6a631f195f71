/*
 * Binds each album item string into an image view. The value "-1" shows the local add-icon
 * drawable, and any other string is loaded as an image URL with a placeholder.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadUrlMidWithPlaceholder

/**
 * 内容：用户主页相册图片
 */
class UserHomeAlbumAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_user_home_album_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivImg = holder.getView<FrescoImageView>(R.id.mIvAlbum)
        if("-1" ==item){
            ivImg.loadResourceSized(R.drawable.icon_user_home_album_add)
        }else{
            ivImg.loadUrlMidWithPlaceholder(item)
        }
    }

}
