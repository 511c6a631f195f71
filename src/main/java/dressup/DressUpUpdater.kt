/*
 * Each method loads the cached user from HnUserControl and assigns fields on the returned object
 * in place. Nothing here saves it, so other readers see the change only if loadUserInfo returns a
 * shared instance.
 */
package dressup

import com.hn.library.control.HnUserControl
import com.seldarel.bean.HnUserBubbleBean
import com.seldarel.model.HnMallListModel

/**
 * 买下并戴上、或换下一件装扮后，把它写进缓存的当前用户资料，其他页面再读到的就是新装扮。
 * ornamentId 为 "0" 表示摘下
 */
object DressUpUpdater {

    @JvmStatic
    fun updateAvatarFrame(ornamentId: String, source: String?, svgaSource: String?) {
        // With no cached user the update is dropped silently; "0" gets no special handling here
        // and is stored as the frame id.
        val user = HnUserControl.getInstance().loadUserInfo() ?: return
        user.user_avatar_frame = ornamentId
        user.user_frame_source = source
        user.user_avatar_frame_svga = svgaSource
    }

    @JvmStatic
    fun updateBubble(ornamentId: String, item: HnMallListModel.DBean.ListBean?) {
        val user = HnUserControl.getInstance().loadUserInfo() ?: return
        // Either "0" or a null item clears the bubble; otherwise a new HnUserBubbleBean copies
        // three fields from the item.
        user.user_bubble_info = if ("0" == ornamentId || item == null) {
            null
        } else {
            HnUserBubbleBean().apply {
                user_bubble_source = item.ornament_source
                user_bubble_9patch = item.ornament_9patch
                user_bubble_gif_list = item.bobble_gif_list
            }
        }
    }

    /**
     * 按装扮类型写入：头像框、气泡、头衔、声波
     */
    @JvmStatic
    fun update(type: String?, item: HnMallListModel.DBean.ListBean) {
        // A null or unknown type changes nothing; title and sound_wave set only the source, not
        // the ornament id.
        when (type) {
            "avatar_frame" -> updateAvatarFrame(item.ornament_id, item.ornament_source, item.ornament_svga_source)
            "bubble" -> updateBubble(item.ornament_id, item)
            "title" -> HnUserControl.getInstance().loadUserInfo()?.user_title_source = item.ornament_source
            "sound_wave" -> HnUserControl.getInstance().loadUserInfo()?.user_sound_wave_source = item.ornament_source
        }
    }
}
