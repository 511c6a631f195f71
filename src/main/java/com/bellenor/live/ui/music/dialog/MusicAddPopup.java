/*
 * Shows a small fixed-width dropdown with two entries, each of which calls an optional
 * OnPopClickListener and then closes the popup. The constructor builds the content view first and
 * then applies the window settings. Callers set the listener and then call showAsDropDownAt with
 * an anchor view.
 */
package com.bellenor.live.ui.music.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.ext.ViewExtKt;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

/**
 * 添加歌曲入口弹窗
 * - 点击“我的列表”：执行回调并关闭弹窗
 * - 点击“上传歌曲”：执行回调并关闭弹窗
 * 设计：可获取焦点、透明背景、点外关闭
 */
public class MusicAddPopup extends PopupWindow {

    public interface OnPopClickListener {
        /** 点击我的列表 */
        void onMyList();
        /** 点击上传歌曲 */
        void onUpload();
    }

    /**
     * Optional; while it is null, tapping either entry only dismisses the popup.
     */
    private OnPopClickListener listener;

    /**
     * @param context 上下文
     */
    public MusicAddPopup(Context context) {
        super(context);
        initView(context);
        initWindow();
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // 填充弹窗布局
        View contentView = View.inflate(context, R.layout.pop_music_add, null);

        TextView tvMyList = contentView.findViewById(R.id.tvMyList);       // 我的列表
        TextView tvUpload = contentView.findViewById(R.id.tvUploadMusic);  // 上传歌曲

        // Both click handlers are attached only when the my-list entry is found, and each passes
        // 1000L as the interval to the library's debounced click helper.
        if (tvMyList != null) {
            ViewExtKt.setOnDebouncedClickListener(tvMyList, 1000L, (TextView v) -> {
                if (listener != null) listener.onMyList();
                dismiss();
                // Returns null because the handler is typed as a Kotlin function that must yield a
                // value.
                return null;
            });
            ViewExtKt.setOnDebouncedClickListener(tvUpload, 1000L, (TextView v) -> {
                if (listener != null) listener.onUpload();
                dismiss();
                return null;
            });
        }


        setContentView(contentView);
    }

    /**
     * 初始化弹窗属性
     */
    private void initWindow() {
        setWidth(DensityUtils.dpToPx(ViewUtils.getAppContext(), 96.0F)); // 宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);               // 高度自适应
        setFocusable(true);                                           // 可获取焦点
        // Outside-touch dismissal works together with the non-null background set next, since
        // PopupWindow on older Android versions dismisses on outside touches only when a
        // background drawable is present.
        setOutsideTouchable(true);                                    // 点外消失
        setBackgroundDrawable(new BitmapDrawable());                 // 透明背景
    }

    /**
     * 显示弹窗
     */
    public void showAsDropDownAt(View anchor) {
        // The negative offset lifts the popup by 2dp so it slightly overlaps the anchor's bottom
        // edge; at density 3 this is -6px.
        int offsetY = -DensityUtils.dpToPx(ViewUtils.getAppContext(), 2.0F);
        showAsDropDown(anchor, 0, offsetY);
    }

    /**
     * 弹窗点击回调
     */
    public void setOnPopClickListener(OnPopClickListener listener) {
        this.listener = listener;
    }
}
