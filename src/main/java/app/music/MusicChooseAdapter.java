/*
 * Binds a list of media files into rows of adapter_music_choose, each showing the file name and a
 * check icon. The icon is chosen from the item's selected flag on every bind, so a row shows a
 * changed flag only after it is rebound.
 */
package app.music;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.seldarel.bean.HnMediaFileInfo;

import java.util.List;

public class MusicChooseAdapter extends BaseQuickAdapter<HnMediaFileInfo, BaseViewHolder> {

    public MusicChooseAdapter(@Nullable List<HnMediaFileInfo> data) {
        super(R.layout.adapter_music_choose, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMediaFileInfo item) {
        helper.setText(R.id.tvMusicName,item.getFileName());
        ImageView ivCheck=helper.getView(R.id.ivCheck);
        // Selected items show icon_checked_grenn and all others icon_unchecked_grenn.
        ivCheck.setImageDrawable(ContextCompat.getDrawable(getContext()
                ,item.isSelected() ? R.drawable.icon_checked_grenn : R.drawable.icon_unchecked_grenn));
    }
}
