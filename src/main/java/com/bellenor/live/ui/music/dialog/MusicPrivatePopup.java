/*
 * Builds a fixed-size popup with delete and report actions for one user music item and centres it
 * horizontally under an anchor. showAt stores the item, position and anchor, measures the content,
 * picks a background from the space below the anchor and shows the popup. A one-shot global layout
 * listener then repositions the popup using its laid-out size. Delete passes the item and position
 * without closing, while report passes the item's source id and closes.
 */
package com.bellenor.live.ui.music.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnMusicListUserModel;
import com.garvedor.module_debug.DisplayHelper;
import com.bellenor.live.R;

/**
 * 私人音曲项弹窗
 * 功能：在所在项下方弹出，并根据下方空间切换背景；提供“删除”和“举报”；点击背景外部自动关闭。
 */
public class MusicPrivatePopup extends PopupWindow {

    /**
     * 弹窗对应的数据模型
     * 说明：此处使用 ListBean 作为统一数据模型入参，内部对动作透传。
     */
    private HnMusicListUserModel.DBean.ListBean selectedItem;

    /**
     * 弹窗的项索引（用于删除等操作定位）
     */
    private int position;

    /**
     * 列表父布局回调监听
     */
    private OnPrivateMusicListener listener;

    /**
     * 根布局引用，用于动态切换背景（向上弹出时使用“反向背景”）
     */
    private LinearLayout rootLayout;

    /**
     * 构造方法
     * @param context 上下文
     */
    public MusicPrivatePopup(Context context) {
        super(context);
        initView(context);
        initWindow();
    }

    /**
     * 初始化弹窗视图
     * 加载布局，设置点击监听
     */
    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.pop_music_private, null);
        // 删除按钮：回调删除选中项。
        contentView.findViewById(R.id.tvDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike report, this does not dismiss the popup.
                if (listener != null) listener.onDelete(selectedItem, position);
            }
        });
        // 举报按钮：回调举报，并关闭弹窗。
        contentView.findViewById(R.id.tvReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Report needs an item, but the popup closes even when none is set.
                if (listener != null && selectedItem != null) listener.onReport(selectedItem.getMusic_source_id());
                dismiss();
            }
        });

        // 拿到根布局，后续根据弹出方向设置对应背景
        rootLayout = contentView.findViewById(R.id.llRoot);

        setContentView(contentView);
    }

    /**
     * 初始化弹窗系属性
     * 宽度：96dp；高度：110dp。
     */
    private void initWindow() {
        setWidth(DensityUtils.dpToPx(ViewUtils.getAppContext(), 96.0F));
        setHeight(DensityUtils.dpToPx(ViewUtils.getAppContext(), 110.0F));
        setFocusable(true);
        // 点击空白处关闭
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 显示弹窗
     * 说明：使用 PopupWindowCompat.showAsDropDown 实现锚点附近弹出，布局完成后按实际宽高重新定位。
     */
    public void showAt(View anchor, HnMusicListUserModel.DBean.ListBean item, int pos) {
        // Stored before the listener is registered because onGlobalLayout reads anchorView.
        this.selectedItem = item;
        this.position = pos;
        this.anchorView = anchor;
        View root = getContentView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setClippingEnabled(true);
        // Both window sizes are exact pixel values, so the content is measured with EXACTLY specs;
        // at density 3 the 96dp by 110dp window measures 288 by 330 pixels.
        root.measure(measureSpecFor(getWidth()), measureSpecFor(getHeight()));

        int contentWidth = root.getMeasuredWidth();
        int contentHeight = root.getMeasuredHeight();
        // For a 600px-wide anchor and 288px of content: 300 - 144 = 156, which shifts the popup
        // right to centre it.
        int xOffset = calcX(anchor, contentWidth, 0);

        // 计算可用屏幕高度与锚点在屏幕中的位置
        int screenHeight = DisplayHelper.getScreenHeight(root.getContext());
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);

        // 下方空间不足时视为向上弹出，据此切换背景
        boolean showUp = (screenHeight - anchorLoc[1] - anchor.getHeight()) < contentHeight;
        LinearLayout root_ll = rootLayout;
        if (root_ll != null) {
            // 切换根布局背景：下方显示用 icon_third_bg，上方显示用 icon_third_bg_reserve
            if (showUp) {
                root_ll.setBackground(ContextCompat.getDrawable(root_ll.getContext(), R.drawable.icon_third_bg_reserve));
            } else {
                root_ll.setBackground(ContextCompat.getDrawable(root_ll.getContext(), R.drawable.icon_third_bg));
            }
        }

        // 使用 AndroidX 兼容 API 锚定到底部包含左右与垂直偏移
        PopupWindowCompat.showAsDropDown(this, anchor, xOffset, 0, 0);
    }

    /**
     * 横向居中计算
     * 逻辑：x 基于“锚点视图中心 - 弹窗宽度/2”。
     * 使用：当前以 xOffsetExtra=0 调用；若需要额外偏移可传入。
     */
    private int calcX(View anchor, int width, int xOffsetExtra) {
        // The offset is relative to the anchor's left edge, so only the anchor's width matters,
        // not its screen position.
        int anchorCenterX = anchor.getWidth() / 2;
        return anchorCenterX - (width / 2) + xOffsetExtra;
    }

    /**
     * 设置弹窗监听
     */
    public void setListener(OnPrivateMusicListener listener) {
        this.listener = listener;
    }

    /**
     * 弹窗对接接口
     */
    public interface OnPrivateMusicListener {
        void onDelete(HnMusicListUserModel.DBean.ListBean item, int position);
        void onReport(String musicId);

    }

    private static int measureSpecFor(int size) {
        // WRAP_CONTENT maps to UNSPECIFIED, and any other size becomes an EXACTLY spec.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), measureMode(size));
    }

    /**
     * Hold the last laid-out content size written by the layout listener; both start as
     * WRAP_CONTENT.
     */
    private int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View anchorView;

    private void updatePosition(int width, int height, View anchor) {
        // update moves the shown popup relative to the anchor and resizes it to the given width
        // and height.
        int xOffset = calcX(anchor, width, 0);

        // 使用 update 根据新宽高重新定位
        update(anchor, xOffset, 0, width, height);
    }

    private final android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener = new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getContentView();
            contentWidth = root.getWidth();
            contentHeight = root.getHeight();
            updatePosition(contentWidth, contentHeight, anchorView);
            // Removed after the first layout pass so each showAt repositions the popup once.
            removeLayoutListener();
        }
    };

    private void removeLayoutListener() {
        View root = getContentView();
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also removes the listener in case the popup closes before its first layout pass.
        removeLayoutListener();
    }

    private static int measureMode(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED
                : View.MeasureSpec.EXACTLY;
    }
}
