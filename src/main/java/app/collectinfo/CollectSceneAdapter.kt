/*
 * Flat list of the scenes for one collect entry. Each row shows the scene remark and its count, so
 * a count of 3 shows as "3次".
 */
package app.collectinfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.seldarel.model.HnCollectInfoListModel

/**
 * toMutableList copies the list, so later changes to the caller's list do not reach this adapter.
 */
class CollectSceneAdapter(datas: List<HnCollectInfoListModel.CollectInfoScene>)
    : BaseQuickAdapter<HnCollectInfoListModel.CollectInfoScene, BaseViewHolder>(R.layout.adapter_collect_scenes_list, datas.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: HnCollectInfoListModel.CollectInfoScene) {
        helper.setText(R.id.tv_scenes, item.collect_info_scene_remark)
        helper.setText(R.id.tv_collect_count, "${item.collect_info_times}次")
    }
}
