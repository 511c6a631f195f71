/*
 * Shows a small dropdown menu with three bill filter choices and reports the pick through a
 * BillFilterListener. The constructor inflates the layout, wires the three items to this popup's
 * onClick, then sets size, focus and outside-touch behaviour; showAt places it below an anchor
 * view. A click sends an amount type of "all", "incr" or "desc" with an empty order type and then
 * dismisses the popup, which in turn calls dismissLis through DismissListener. The listener can be
 * set at any time after construction.
 */
package com.bellenor.live.ui.account.dailog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.R;

public class CoinBillPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called; every use checks it first, so an unset listener
     * makes clicks only close the popup.
     */
    private BillFilterListener itemListener;
    private View contentView;


    public CoinBillPopupWindow(Context context) {
        super(context);
        inflateContent(context);
        configureWindow();
    }

    private void inflateContent(Context context) {
        contentView = View.inflate(context, R.layout.pop_coin_bill, null);

        contentView.findViewById(R.id.mTvAll).setOnClickListener(this);
        contentView.findViewById(R.id.mTvRecharge).setOnClickListener(this);
        contentView.findViewById(R.id.mTvExpense).setOnClickListener(this);

        setContentView(contentView);
    }

    private void configureWindow() {
        // Fixed 96 dp width converted with the application context, not the context passed to the
        // constructor.
        setWidth(DensityUtils.dpToPx(ViewUtils.getAppContext(), 96.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable and outside-touchable together let a tap outside or the back key close the
        // popup, which also runs DismissListener.
        setOutsideTouchable(true);
        setOnDismissListener(new DismissListener());
        setBackgroundDrawable(new BitmapDrawable());
    }

    public void showAt(View anchor) {
        showAsDropDown(anchor, 0,
                -DensityUtils.dpToPx(ViewUtils.getAppContext(), 0f));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvAll:
                if(itemListener != null){
                    itemListener.itemClick("","all");
                }
                break;
            case R.id.mTvRecharge:
                if(itemListener != null){
                    itemListener.itemClick("","incr");
                }
                break;
            case R.id.mTvExpense:
                if(itemListener != null){
                    itemListener.itemClick("","desc");
                }
                break;
        }
        // Runs after every click, so itemClick is always followed by dismissLis through the
        // dismiss listener.
        this.dismiss();
    }

    public void setOnItemClickListener(BillFilterListener listener) {
        itemListener = listener;
    }


    /**
     * Non-static inner class, so it reads the current itemListener at dismiss time rather than the
     * one present when the popup was built.
     */
    public class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            if (itemListener != null) {
                itemListener.dismissLis();
            }
        }
    }

    public interface BillFilterListener {
        void itemClick(String orderType, String amountType);

        void dismissLis();
    }
}
