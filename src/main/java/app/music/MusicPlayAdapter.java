/*
 * Binds media files into rows of adapter_music_play showing the file name and a state icon in
 * mIvGIF. The constructor registers rlRoot and mTvDelete as child click targets, so taps on them
 * reach the adapter's child click listener with the row position. Music state 2 always shows a
 * pause icon; any other state shows the animated icon only on the selected row.
 */
package app.music;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageViewExtKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.bean.HnMediaFileInfo;

import java.util.List;

public class MusicPlayAdapter extends BaseQuickAdapter<HnMediaFileInfo, BaseViewHolder> {

    public MusicPlayAdapter(@Nullable List<HnMediaFileInfo> data) {
        super(R.layout.adapter_music_play, data);
        addChildClickViewIds(R.id.rlRoot);
        addChildClickViewIds(R.id.mTvDelete);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMediaFileInfo item) {
        helper.setText(R.id.tvMusicName,item.getFileName());
        // In state 2 the icon is shown whether or not the item is selected, since setGone(...,
        // false) makes the view visible.
        if (item.getMusicState()== 2){
            helper.setGone(R.id.mIvGIF,false);
            FrescoImageViewExtKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF),R.drawable.icon_music_pause,30f);
        }else {
            // Hidden for unselected rows; the animated resource is still loaded into the hidden
            // view.
            helper.setGone(R.id.mIvGIF,!item.isSelected());
            FrescoImageViewExtKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF),R.drawable.gif_icon_home_user_inroom,30f);
        }
    }
}
