/*
 * A popup list of preset gift quantities. The constructor reads the quantities and their labels
 * from two parallel resource arrays and shows them in a vertical RecyclerView backed by the inner
 * adapter. A row is marked selected when its number equals mSelectNum, which the caller sets at
 * construction or through resetType. Tapping a row goes through onNumClick, which stores the
 * number with Hawk, reports it to the listener and closes the popup. The two show methods place
 * the popup either at the bottom end of the screen or centered above an anchor view.
 */
package com.bellenor.live.ui.gift.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GiftSendNumPopBinding;
import app.ui.binding.PopwindGiftNumBinding;

import com.bellenor.live.R;
import com.hn.library.config.AppConstants;
import com.orhanobut.hawk.Hawk;

/**
 * 送礼数量选择框：列出常用数量，点选后回调并记住所选数量（送礼弹框下次打开时读取）
 */
public class HnGiftSendNumPopWindow extends PopupWindow {

    /**
     * Preset quantities. The row count comes from this array, and mNames supplies an optional
     * label for each index.
     */
    private final int[] mNums;
    private final String[] mNames;
    /**
     * This is a long, while rows compare it against int presets, so a value that matches no entry
     * of mNums leaves every row unselected.
     */
    private long mSelectNum;
    private OnItemClickListener listener;
    private final NumAdapter mAdapter = new NumAdapter();

    public interface OnItemClickListener {
        void itemClick(int clickNum);
    }

    public HnGiftSendNumPopWindow(Context context, long selectNum) {
        super(context);
        mNums = context.getResources().getIntArray(R.array.gift_send_nums);
        mNames = context.getResources().getStringArray(R.array.gift_send_num_names);
        mSelectNum = selectNum;
        PopwindGiftNumBinding binding = PopwindGiftNumBinding.inflate(LayoutInflater.from(context));
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(mAdapter);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点外部或返回键关闭
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background, here fully transparent, is set together with outside touch so
        // that a tap outside the content dismisses the popup.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 标记当前数量（可能是手动输入的）为选中项
     */
    public void resetType(long selectNum) {
        mSelectNum = selectNum;
        // Rebinds all rows so the highlight moves. The adapter reads mSelectNum only while
        // binding, so without this the old row would stay marked.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示在屏幕右下方，底边贴着高为 bottomHeight 的送礼栏
     */
    public void showUp(View anchor, int bottomHeight) {
        // Under BOTTOM gravity the y offset counts upward from the bottom edge, and an x of 0
        // keeps the popup flush with the end edge.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.END, 0, bottomHeight);
    }

    /**
     * 显示在 anchor 正上方
     */
    public void showUp2(View anchor) {
        View content = getContentView();
        // The content has not been laid out before the first show, so it is measured unconstrained
        // to learn its natural size for positioning.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // This centers the popup over the anchor. For example, an anchor at x=100 with width 200
        // and content 120 wide gives x = 100 + (200-120)/2 = 140.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight();
        // Negative coordinates are clamped to 0. A popup taller than the space above the anchor,
        // or wider than it near the left edge, then starts at the top or left edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }

    /**
     * Saves the tapped number under GIFT_NUM_SELECT_SAVE, notifies the optional listener, then
     * dismisses. mSelectNum is updated too, so a reused popup highlights this row next time.
     */
    private void onNumClick(int num) {
        mSelectNum = num;
        Hawk.put(AppConstants.PrefKey.GIFT_NUM_SELECT_SAVE, num);
        if (listener != null) {
            listener.itemClick(num);
        }
        dismiss();
    }

    private class NumAdapter extends RecyclerView.Adapter<NumAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final GiftSendNumPopBinding binding;

            Holder(GiftSendNumPopBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GiftSendNumPopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final int num = mNums[position];
            holder.binding.num.setText(String.valueOf(num));
            // Labels are optional for each index. If the names array is shorter than mNums, later
            // rows get an empty label instead of an out-of-range read.
            holder.binding.name.setText(position < mNames.length ? mNames[position] : "");
            holder.itemView.setSelected(num == mSelectNum);
            // The click handler captures num rather than the position, so it reports the value
            // bound to this holder.
            holder.itemView.setOnClickListener(v -> onNumClick(num));
        }

        @Override
        public int getItemCount() {
            return mNums.length;
        }
    }
}
